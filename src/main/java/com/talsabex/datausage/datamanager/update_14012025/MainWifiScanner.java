/*
 * Opens straight into a scan: onCreate wires the views, then starts the rotating scan icon
 * together with a BackgroundLoadTask of kind 8 that is handed this activity. The icon's animation
 * is the only scanning flag, so isScanning reports true from startScan until stopScan clears it.
 */
package com.talsabex.datausage.datamanager.update_14012025;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ListView;

import app.datausage.AdHelper;
import app.datausage.BackgroundLoadTask;
import app.datausage.NavigationTask;
import app.wifi.WifiListAdapter;
import app.wifi.WifiScannerClickListener;
import com.talsabex.datausage.datamanager.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Lists the Wi-Fi networks in range (BackgroundLoadTask's scanner type); a row opens the password
 * dialog. The scan icon turns while a scan runs.
 */
public class MainWifiScanner extends AppCompatActivity {
    public ArrayList networks = new ArrayList();
    public WifiListAdapter wifiAdapter;
    public ListView wifiListView;
    public ImageView scanView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AdHelper.applyTheme(this);
        setContentView(R.layout.activity_wifi_scanner);
        wifiListView = findViewById(R.id.wifiList);
        scanView = findViewById(R.id.imgScan);
        findViewById(R.id.imgBack).setOnClickListener(new WifiScannerClickListener(this, 0));
        scanView.setOnClickListener(new WifiScannerClickListener(this, 1));
        getOnBackPressedDispatcher().addCallback(this, new NavigationTask(this, 22));
        MainSpeedtest.setupAds(this);
        startScan();
    }

    public boolean isScanning() {
        // There is no separate boolean; a running animation on the icon means a scan is in
        // progress.
        return scanView.getAnimation() != null;
    }

    public void startScan() {
        // Pivots on the icon's own centre (0.5 of its width and height), one full turn per 1000
        // ms, repeating until cleared.
        RotateAnimation turn = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        turn.setDuration(1000);
        turn.setRepeatCount(Animation.INFINITE);
        scanView.startAnimation(turn);
        // The animation is set first, so isScanning already reads true when the task is queued.
        new BackgroundLoadTask(this, 8).execute();
    }

    public void stopScan() {
        scanView.clearAnimation();
    }
}
