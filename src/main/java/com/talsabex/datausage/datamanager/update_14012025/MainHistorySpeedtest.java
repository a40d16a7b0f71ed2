/*
 * Splits the saved history string into lines. Each non-empty line becomes a three-line row of
 * formatted time, download and upload, kept in stored order in a plain ListView. Back goes to
 * ClickHandler kind 10.
 */
package com.talsabex.datausage.datamanager.update_14012025;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.ads.ui.ClickHandler;
import app.datausage.AdHelper;
import app.datausage.NavigationTask;
import com.talsabex.datausage.datamanager.R;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * The speed test results MainSpeedtest.saveResult kept, newest first.
 */
public class MainHistorySpeedtest extends AppCompatActivity {
    public Intent intent;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AdHelper.applyTheme(this);
        setContentView(R.layout.activity_history_speedtest);
        ArrayList rows = new ArrayList();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A missing key gives "", whose split yields one empty line that is skipped.
        String saved = getSharedPreferences(MainSpeedtest.HISTORY_PREFS, Context.MODE_PRIVATE).getString(MainSpeedtest.HISTORY_KEY, "");
        for (String line : saved.split("\n")) {
            if (!line.isEmpty()) {
                // Limit -1 keeps trailing empty fields, so "t\t\t" still has three fields; the
                // first field must be epoch milliseconds.
                String[] fields = line.split("\t", -1);
                rows.add(format.format(new Date(Long.parseLong(fields[0]))) + "\nDownload: " + fields[1] + "\nUpload: " + fields[2]);
            }
        }
        ListView list = findViewById(R.id.historyList);
        // txtEmpty shows while the adapter has no rows.
        list.setEmptyView(findViewById(R.id.txtEmpty));
        list.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, rows));
        findViewById(R.id.imgBack).setOnClickListener(new ClickHandler(this, 10));
        getOnBackPressedDispatcher().addCallback(this, new NavigationTask(this, 17));
        MainSpeedtest.setupAds(this);
    }
}
