/*
 * Reacts to the end of an app-open ad shown by AppOpenAdManager. Whether the ad is dismissed or
 * fails to show, it drops the used ad, clears isShowing and releases the waiting caller. When
 * consent allows ads, it also loads the next ad for the activity it was built with. A successful
 * show is only logged.
 */
package app.datausage;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.ads.Sb;


public final class AppOpenShowCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final AdFinishedCallback listener;
    public final Activity activity;

    public AppOpenShowCallback(AppOpenAdManager appOpenAdManager, AdFinishedCallback adFinishedCallback, Activity activity) {
        this.manager = appOpenAdManager;
        this.listener = adFinishedCallback;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppOpenAdManager appOpenAdManager = this.manager;
        // The ad is cleared first so the loadAd call below finds no ad and is not stopped by the
        // freshness test.
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isShowing = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        this.listener.onFinished();
        if (appOpenAdManager.consentHost.consentState.canRequestAds()) {
            appOpenAdManager.loadAd(this.activity);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(Sb sb) {
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isShowing = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + sb.s_3);
        this.listener.onFinished();
        if (appOpenAdManager.consentHost.consentState.canRequestAds()) {
            appOpenAdManager.loadAd(this.activity);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
