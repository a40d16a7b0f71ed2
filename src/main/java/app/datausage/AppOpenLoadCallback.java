/*
 * Receives the outcome of a load started by AppOpenAdManager.loadAd and writes it back into that
 * manager. On success it stores the ad and the load time that the four-hour test reads. On either
 * outcome it clears isLoading, so a later loadAd call can start a new request.
 */
package app.datausage;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.U5;

import java.util.Date;

public final class AppOpenLoadCallback extends AdLoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager appOpenAdManager) {
        this.manager = appOpenAdManager;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        U5 appOpenAd = (U5) ad;
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.appOpenAd = appOpenAd;
        appOpenAdManager.isLoading = false;
        appOpenAdManager.loadTimeMillis = new Date().getTime();
        Log.d("AppOpenAdManager", "onAdLoaded.");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.manager.isLoading = false;
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.message);
    }
}
