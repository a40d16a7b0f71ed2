/*
 * Sets up a screen for one app's data usage over a date range passed in by the launching intent.
 * onCreate copies the type, name, package and range from the extras into public fields and
 * resolves the package to its uid. Only after that does it start an AppUsageLoadTask in mode 1
 * with this activity. Without extras it starts MainActivity instead, and the button, back handling
 * and ad check run either way.
 */
package com.talsabex.datausage.datamanager;

import app.datausage.AdHelper;
import app.datausage.AppUsageLoadTask;
import app.datausage.NavigationTask;

import app.ads.ui.ClickHandler;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import base.BaseActivity;

public class Sortby_AppUsageByTime extends BaseActivity{

    /**
     * Stays 0 until the package lookup in onCreate succeeds.
     */
    public int appUid = 0;
    public String appName;
    public String appPackage;
    public Long mobileReceived;
    public Long mobileSent;
    public Long wifiReceived;
    public Long wifiSent;
    public Long dateStart;
    public Long dateEnd;
    public int usageType=0;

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
            // Bundle.getLong returns 0 for a missing key, so an absent start or end reads as 0,
            // not null.
            dateStart = extras.getLong("l_datestart");
            dateEnd = extras.getLong("l_dateend");

            try {
                ApplicationInfo info = getPackageManager().getApplicationInfo(appPackage, 0);
                appUid = info.uid;
            } catch (PackageManager.NameNotFoundException e) {
                // If the package is not installed, onCreate ends with an unchecked exception and
                // the load task is never started.
                throw new RuntimeException(e);
            }

            new AppUsageLoadTask(this, 1).execute();
        } else {
            // This activity is not finished here, so the listener, back callback and ad setup
            // below still run on it.
            Intent goHome = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(goHome);
        }

        findViewById(R.id.button1).setOnClickListener(new ClickHandler(this, 6));


        getBackDispatcher().addCallback(this, new NavigationTask(this, 10));
        SharedPreferences mPrefs = getSharedPreferences(AdHelper.PREFS_NAME,MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mPrefs.edit();
        int mPremium = mPrefs.getInt("Premium", 0);
        // Ads are only touched when Premium is 0; with isRemoveAd1 set the native template is
        // hidden, otherwise the ad helpers start loading.
        if (mPremium == 0) {
            if(mPrefs.getBoolean("isRemoveAd1", false)){
                Log.d("RemoveAds","Remove ads On");
                com.google.android.ads.nativetemplates.TemplateView template = findViewById(R.id.my_template);
                template.setVisibility(View.GONE);
            }else {
                AdHelper.preloadAds(this);
                AdHelper.loadInterstitial(this);
                AdHelper.loadNativeAd(this);
            }
        }
    }


}
