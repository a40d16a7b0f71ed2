/*
 * Handles billing results for the MainBuyPro screen through three listener interfaces. Each
 * callback acts only when responseCode is 0. A completed remove-ads purchase stores the
 * isRemoveAd1 flag and restarts into MainActivity. Queried purchases that are not yet acknowledged
 * go to MainBuyPro.processPurchase. Updated purchases all go there too. setPurchaseList replaces
 * the screen's purchase list.
 */
package app.datausage;

import android.content.Intent;
import android.content.SharedPreferences;

import billing.AcknowledgeListener;
import billing.PurchaseListener;
import billing.PurchaseQueryListener;

import com.android.billingclient.api.Purchase;
import com.talsabex.datausage.datamanager.MainActivity;
import com.talsabex.datausage.datamanager.MainBuyPro;

import results.ConsentRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BillingPurchaseListener implements PurchaseListener, PurchaseQueryListener, AcknowledgeListener {
    public final MainBuyPro activity;

    public BillingPurchaseListener(MainBuyPro mainBuyPro) {
        this.activity = mainBuyPro;
    }

    public void setPurchaseList(ArrayList arrayList) {
        MainBuyPro mainBuyPro = this.activity;
        // Clearing first replaces the list rather than appending to it; duplicates in the argument
        // are kept.
        mainBuyPro.purchaseList.clear();
        mainBuyPro.purchaseList.addAll(arrayList);
    }

    @Override
    public void onRemoveAdsPurchased(ConsentRequest billingResult) {
        int i = MainBuyPro.REQUEST_CODE;
        MainBuyPro activity = this.activity;
        if (billingResult.responseCode == 0) {
            // apply writes to disk in the background, but the flag is already set in memory before
            // MainActivity starts.
            SharedPreferences.Editor editor = (SharedPreferences.Editor) activity.prefsHolder.editor;
            editor.putBoolean("isRemoveAd1", true);
            editor.apply();
            // Finishes this screen and opens MainActivity; the 0, 0 arguments turn off both
            // transition animations.
            activity.finish();
            activity.overridePendingTransition(0, 0);
            activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
            activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public void acknowledgePendingPurchases(ConsentRequest billingResult, List list) {
        int i = MainBuyPro.REQUEST_CODE;
        MainBuyPro activity = this.activity;
        if (billingResult.responseCode == 0) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                // A missing purchaseState reads as 1 and passes this test. A missing acknowledged
                // value reads as true and skips the purchase.
                if (purchase.c.optInt("purchaseState", 1) != 4) {
                    if (!purchase.c.optBoolean("acknowledged", true)) {
                        activity.processPurchase(purchase);
                    }
                }
            }
        }
    }

    @Override
    public void handlePurchases(ConsentRequest billingResult, List list) {
        int i = MainBuyPro.REQUEST_CODE;
        MainBuyPro activity = this.activity;
        // A null list or a non-zero responseCode does nothing; otherwise every purchase goes to
        // processPurchase, whatever its state.
        if (!(billingResult.responseCode != 0 || list == null)) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                activity.processPurchase((Purchase) it.next());
            }
        }
    }
}
