// Stand-in for Play Billing's BillingClient. It connects at once, owns no purchase and answers every
// purchase flow "user cancelled" (1), unless a test approved the next one with approveNextPurchase().
package billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import org.json.JSONObject;

import app.support.ComponentHolder;
import com.android.billingclient.api.Purchase;
import purchase.PurchaseQuery;
import results.ConsentRequest;

public final class BillingConnection {
    private static boolean approveNext;

    public final PurchaseListener listener;
    public final ArrayList<BillingLog> log = new ArrayList<>();
    public boolean productDetailsSupported;
    private boolean ready;
    private Handler mainHandler;

    public BillingConnection(PurchaseListener listener) {
        this.listener = listener;
    }

    /** For tests only: the next purchase flow succeeds with an unacknowledged purchase. */
    public static void approveNextPurchase() {
        approveNext = true;
    }

    /** Connects and reports the set-up result to listener.onProductDetailsResponse. */
    public void startConnection(ComponentHolder listener) {
        ready = true;
        productDetailsSupported = true;
        listener.onProductDetailsResponse(BillingResults.OK);
    }

    public boolean isReady() {
        return ready;
    }

    public void logResult(BillingLog entry) {
        log.add(entry);
    }

    public ConsentRequest currentResult() {
        return ready ? BillingResults.OK : BillingResults.NOT_READY;
    }

    public Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * Runs task (the stand-in's service answers at once, so onTimeout never fires); null when
     * not connected, as then nothing is scheduled.
     */
    public Future executeAsync(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        if (!ready) {
            return null;
        }
        FutureTask future = new FutureTask(task);
        future.run();
        return future;
    }

    /** The owned purchases of query.productType: none here. */
    public void queryPurchases(PurchaseQuery query, PurchaseQueryListener listener) {
        listener.acknowledgePendingPurchases(currentResult(), new ArrayList());
    }

    /** Starts the purchase flow for details; its answer goes to this connection's PurchaseListener. */
    public ConsentRequest launchPurchaseFlow(Activity activity, ProductDetails details) {
        if (!approveNext) {
            listener.handlePurchases(BillingResults.USER_CANCELED, null);
            return BillingResults.OK;
        }
        approveNext = false;
        HashMap json = new HashMap();
        json.put("productId", details.productId);
        json.put("purchaseState", 1);
        json.put("acknowledged", false);
        listener.handlePurchases(BillingResults.OK, Collections.singletonList(new Purchase(new JSONObject(json))));
        return BillingResults.OK;
    }

    public void acknowledgePurchase(Purchase purchase, AcknowledgeListener listener) {
        listener.onRemoveAdsPurchased(currentResult());
    }
}
