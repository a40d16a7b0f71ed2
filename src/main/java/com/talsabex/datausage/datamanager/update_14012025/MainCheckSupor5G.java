/*
 * Sends imgBack and btnCheck clicks to Check5gClickListener kinds 0 and 1, and exposes canCheck
 * and showResult, which both read WifiManager through wifi(). showResult hides the prompt and
 * Wi-Fi-off layouts and sets the other two from one flag.
 */
package com.talsabex.datausage.datamanager.update_14012025;

import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;

import app.datausage.AdHelper;
import app.datausage.NavigationTask;
import app.wifi.Check5gClickListener;
import com.talsabex.datausage.datamanager.R;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Tells whether the Wi-Fi chip supports the 5 GHz band. Layouts: no1 the prompt, no2 Wi-Fi is off,
 * no3 not supported, yes supported.
 */
public class MainCheckSupor5G extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AdHelper.applyTheme(this);
        setContentView(R.layout.activity_check5g);
        findViewById(R.id.imgBack).setOnClickListener(new Check5gClickListener(this, 0));
        findViewById(R.id.btnCheck).setOnClickListener(new Check5gClickListener(this, 1));
        getOnBackPressedDispatcher().addCallback(this, new NavigationTask(this, 16));
        MainSpeedtest.setupAds(this);
    }

    private WifiManager wifi() {
        // Fetched from the application context on every call rather than cached.
        return (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
    }

    /** A check needs Wi-Fi on. */
    public boolean canCheck() {
        // Checks only whether Wi-Fi is enabled, not whether it is connected.
        return wifi().isWifiEnabled();
    }

    public static void showResult(MainCheckSupor5G activity) {
        boolean supported = activity.wifi().is5GHzBandSupported();
        activity.findViewById(R.id.layout_5g_no1).setVisibility(View.GONE);
        activity.findViewById(R.id.layout_5g_no2).setVisibility(View.GONE);
        // no3 and yes take opposite states from the same flag, so exactly one of them shows.
        activity.findViewById(R.id.layout_5g_no3).setVisibility(supported ? View.GONE : View.VISIBLE);
        activity.findViewById(R.id.layout_5g_yes).setVisibility(supported ? View.VISIBLE : View.GONE);
    }
}
