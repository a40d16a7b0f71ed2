package consent;

import android.content.SharedPreferences;

import app.datausage.SplashTask;

import ads.AppOpenAds;

import billing.BillingSetup;
import billing.PurchaseQueryListener;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.Jj;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.talsabex.datausage.datamanager.Splash;

import java.util.List;

import org.json.JSONObject;

import results.ConsentRequest;

/**
 * Listener of the launch; kind picks the role: 1 the owned purchases (target BillingSetup), 4 the
 * consent result of Splash (target Splash).
 */
public final class ConsentPreferences implements PurchaseQueryListener, ConsentForm.OnConsentFormDismissedListener {
    public final Object target;

    /** kind 1 or 4: which of the two callbacks below the caller hands this to. */
    public ConsentPreferences(Object target, int kind) {
        this.target = target;
    }

    /** Kind 1: an owned, not pending remove_ads purchase turns the ads off (isRemoveAd1). */
    @Override
    public void acknowledgePendingPurchases(ConsentRequest result, List purchases) {
        if (result.responseCode != 0) {
            return;
        }
        for (Object purchase : purchases) {
            JSONObject json = ((Purchase) purchase).c;
            if ("remove_ads".equals(json.optString("productId")) && json.optInt("purchaseState", 1) != 4) {
                SharedPreferences.Editor editor = (SharedPreferences.Editor) new Jj(((BillingSetup) target).context, 8).editor;
                editor.putBoolean("isRemoveAd1", true);
                editor.apply();
            }
        }
    }

    /** Kind 4: once consent allows ads, the app-open ad and the ad preload start, once per Splash. */
    @Override
    public void onConsentFormDismissed(FormError formError) {
        Splash splash = (Splash) target;
        if (splash.consentHost.consentState.canRequestAds() && !splash.adStarted.getAndSet(true)) {
            AppOpenAds.getInstance().show(splash, null);
            new Thread(new SplashTask(splash, 0)).start();
        }
    }
}
