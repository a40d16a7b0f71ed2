/*
 * Builds its twelve label and value rows in code and keeps each value view in infoValueViews in
 * label order. It then wires back and ads and starts IpLookupTask.
 */
package com.talsabex.datausage.datamanager.update_14012025;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.ui.ClickHandler;
import app.datausage.AdHelper;
import app.datausage.NavigationTask;
import app.wifi.IpLookupTask;
import com.talsabex.datausage.datamanager.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Public IP details from ip-api and the Wi-Fi gateway, one labelled row each, filled by IpLookupTask.
 */
public class MainInternetMonitor extends AppCompatActivity {
    /** The value views in IpLookupTask's order of results. */
    public final ArrayList infoValueViews = new ArrayList();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AdHelper.applyTheme(this);
        setContentView(R.layout.activity_internet_monitor);
        LinearLayout rows = findViewById(R.id.infoRows);
        // This order sets the order of infoValueViews, so adding or moving a label changes which
        // result lands in which row.
        String[] labels = {"Status", "Country", "Country code", "Region", "City", "Latitude", "Longitude",
                "Time zone", "ISP", "AS", "Public IP", "Gateway"};
        for (String label : labels) {
            LinearLayout row = new LinearLayout(this);
            TextView name = new TextView(this);
            name.setText(label);
            TextView value = new TextView(this);
            // Width 0 with weight 1 on both views splits each row in half.
            row.addView(name, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            row.addView(value, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            rows.addView(row);
            // Only the value views are kept; the label views are not reachable afterwards.
            infoValueViews.add(value);
        }
        findViewById(R.id.imgBack).setOnClickListener(new ClickHandler(this, 11));
        getOnBackPressedDispatcher().addCallback(this, new NavigationTask(this, 18));
        MainSpeedtest.setupAds(this);
        // Started last, once all twelve value views are in the list.
        new IpLookupTask(this).execute();
    }
}
