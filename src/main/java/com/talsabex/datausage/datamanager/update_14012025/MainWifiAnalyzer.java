/*
 * Shows the analyzer layout under the app theme, routing the back icon to ClickHandler kind 12 and
 * system back to NavigationTask kind 21, then runs the shared ad setup.
 */
package com.talsabex.datausage.datamanager.update_14012025;

import android.os.Bundle;

import app.ads.ui.ClickHandler;
import app.datausage.AdHelper;
import app.datausage.NavigationTask;
import com.talsabex.datausage.datamanager.R;

import androidx.appcompat.app.AppCompatActivity;

/** The Wi-Fi analyzer screen: it opens and returns to MainActivity. */
public class MainWifiAnalyzer extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AdHelper.applyTheme(this);
        setContentView(R.layout.activity_wifi_analyzer);
        findViewById(R.id.imgBack).setOnClickListener(new ClickHandler(this, 12));
        getOnBackPressedDispatcher().addCallback(this, new NavigationTask(this, 21));
        MainSpeedtest.setupAds(this);
    }
}
