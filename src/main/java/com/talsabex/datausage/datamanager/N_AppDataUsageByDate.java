/*
 * Reads an app, a usage type and a date range from the launching intent and looks up the app's
 * uid. Once those fields are set, it starts AppUsageLoadTask kind 0. Close goes to ClickHandler
 * kind 3 and back to NavigationTask kind 6, and the Premium and isRemoveAd1 preferences decide the
 * ad setup.
 */
package com.talsabex.datausage.datamanager;

import app.ads.ui.ClickHandler;
import app.datausage.AdHelper;
import app.datausage.AppUsageLoadTask;
import app.datausage.NavigationTask;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import base.BaseActivity;

/**
 * One app's traffic for the day chosen on L_AppUsageByday; back returns there with the same TYPE
 * and day.
 */
public class N_AppDataUsageByDate extends BaseActivity {

    /**
     * Stays 0 when the intent has no extras, and then no load task runs.
     */
    public int appUid = 0;
    public String appName;
    public String appPackage;
    public Long mobileReceived;
    public Long mobileSent;
    public Long wifiReceived;
    public Long wifiSent;
    public long dateStart;
    public long dateEnd;
    public int usageType;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdHelper.applyTheme(this);
        setContentView(R.layout.activity_sortby_appusage);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            usageType = extras.getInt("TYPE");
            appName = extras.getString("appName");
            appPackage = extras.getString("appPackage");
            // getLong gives 0 for a missing date key.
            dateStart = extras.getLong("l_datestart");
            dateEnd = extras.getLong("l_dateend");
            try {
                // An unknown package is rethrown as RuntimeException, so onCreate fails instead of
                // loading with uid 0.
                appUid = getPackageManager().getApplicationInfo(appPackage, 0).uid;
            } catch (PackageManager.NameNotFoundException e) {
                throw new RuntimeException(e);
            }
            new AppUsageLoadTask(this, 0).execute();
        }
        findViewById(R.id.button1).setOnClickListener(new ClickHandler(this, 3));
        getBackDispatcher().addCallback(this, new NavigationTask(this, 6));
        SharedPreferences prefs = getSharedPreferences(AdHelper.PREFS_NAME, MODE_PRIVATE);
        // A non-zero Premium skips ad setup entirely; otherwise isRemoveAd1 either hides the
        // native ad template or loads the ads.
        if (prefs.getInt("Premium", 0) == 0) {
            if (prefs.getBoolean("isRemoveAd1", false)) {
                findViewById(R.id.my_template).setVisibility(View.GONE);
            } else {
                AdHelper.preloadAds(this);
                AdHelper.loadInterstitial(this);
                AdHelper.loadNativeAd(this);
            }
        }
    }
}
