/*
 * Keeps one app-open ad and decides when to load or show it, with the same four-hour freshness
 * test in both public methods. loadAd starts a request only when none is pending.
 * AppOpenLoadCallback then stores the ad, the load time and a cleared isLoading. showAdIfAvailable
 * shows a fresh ad with an AppOpenShowCallback, which clears the ad and isShowing when the ad ends
 * and loads the next one. With no fresh ad, the caller is released at once and a load starts. The
 * fields are public so both callbacks can update them.
 */
package app.datausage;

import android.app.Activity;
import android.content.Context;
import android.text.format.DateUtils;
import android.util.Log;

import adflags.AdFlags;
import adload.LoadTask;
import adloader.AppOpenLoader;
import consent.AnalyticsHost;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.Gd;
import com.google.android.gms.internal.ads.S7;
import com.google.android.gms.internal.ads.U5;
import com.google.android.gms.internal.ads.s7;
import com.google.android.gms.internal.ads.v7;
import com.talsabex.datausage.datamanager.MyApplication;

import java.util.Date;

public final class AppOpenAdManager {
    public final MyApplication application;
    public final AnalyticsHost consentHost;
    public U5 appOpenAd;
    public boolean isLoading;
    public boolean isShowing;
    public long loadTimeMillis;

    public AppOpenAdManager(MyApplication myApplication) {
        this.application = myApplication;
        Context applicationContext = myApplication.getApplicationContext();
        // Creates the shared AnalyticsHost on first use and reuses it afterwards, so every manager
        // reads the same consent state.
        if (AnalyticsHost.instance == null) {
            AnalyticsHost.instance = new AnalyticsHost(applicationContext, 7);
        }
        this.consentHost = AnalyticsHost.instance;
        this.appOpenAd = null;
        this.isLoading = false;
        this.isShowing = false;
        this.loadTimeMillis = 0;
    }

    public final void loadAd(Activity activity) {
        // Loads only when no load is in flight and there is no ad or it is stale: four hours.
        if (!this.isLoading && (this.appOpenAd == null || new Date().getTime() - this.loadTimeMillis >= DateUtils.HOUR_IN_MILLIS * 4)) {
            // Set before the request is built so a second call while this load is pending returns
            // at once; the load callback clears it on success and on failure.
            this.isLoading = true;
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest request = new AdRequest(builder);
            AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(this);
            Preconditions.checkNotNull(activity, "Context cannot be null.");
            Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
            v7.a(activity);
            // When S7.d.q() and the AdFlags entry for v7.K9 are both true, the load runs as a
            // LoadTask on Gd.b and the method returns; otherwise AppOpenLoader loads directly with
            // AdHelper.AD_UNIT.
            if ((Boolean) S7.d.q()) {
                if ((Boolean) AdFlags.instance.flagStore.get(v7.K9)) {
                    // load on the background executor when the flag is enabled
                    Gd.b.execute(new LoadTask(activity, request, loadCallback));
                    return;
                }
            }
            new AppOpenLoader(activity, AdHelper.AD_UNIT, request.data, 3, loadCallback).load();
        }
    }

    public final void showAdIfAvailable(Activity activity, AdFinishedCallback adFinishedCallback) {
        if (this.isShowing) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
            return;
        }
        boolean adAvailable = false;
        // An ad loaded five hours ago gives 5 h ≥ 4 h, so it counts as unavailable even though
        // appOpenAd is not null.
        if (!(this.appOpenAd == null || new Date().getTime() - this.loadTimeMillis >= DateUtils.HOUR_IN_MILLIS * 4)) {
            adAvailable = true;
        }
        if (!adAvailable) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            // The caller is released before any new load starts, and the load uses the
            // application's current activity rather than the one passed in.
            adFinishedCallback.onFinished();
            if (this.consentHost.consentState.canRequestAds()) {
                loadAd(this.application.currentActivity);
                return;
            }
            return;
        }
        Log.d("AppOpenAdManager", "Will show ad.");
        // The show callback is attached before isShowing is set and the ad is shown, so a
        // dismissal or a failed show can reset this manager and release the caller.
        this.appOpenAd.b.o = new AppOpenShowCallback(this, adFinishedCallback, activity);
        this.isShowing = true;
        this.appOpenAd.b(activity);
    }
}
