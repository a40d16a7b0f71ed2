/*
 * Sets up the screen that lists hosts on the local network. It reads the Wi-Fi IPv4 address and
 * binds connectedDevices to the list through an adapter that shows only as many rows as the list
 * held at the last notify. Each button and the system back go to a listener built with this
 * activity and a kind. The public fields carry the scan state and views so code handed the
 * activity can read and change them; nothing in onCreate starts a scan.
 */
package com.talsabex.datausage.datamanager.update_14012025;

import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.datausage.AdHelper;
import app.datausage.NavigationTask;
import app.wifi.DeviceEntry;
import app.wifi.RowHolder;
import app.wifi.WhoIsConnectClickListener;
import com.talsabex.datausage.datamanager.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Sweeps the device's /24 one address per BackgroundLoadTask (type 7), router first, and lists the
 * hosts that answer.
 */
public class MainWhoIsConnect extends AppCompatActivity {
    /** The device's Wi-Fi IPv4 address, dotted. */
    public String ipAddress;
    public int refreshCount = 0;
    /**
     * Rows are read from here by position, and only indices below the adapter's remembered count
     * are ever asked for, so entries added later stay hidden until notifyDataSetChanged runs.
     */
    public final ArrayList<DeviceEntry> connectedDevices = new ArrayList<>();
    public boolean autoRefresh = true;
    public boolean scanning = false;
    public BaseAdapter deviceAdapter;
    public TextView countText;
    public ProgressBar scanProgress;
    public View scanButton, stopButton, againButton, headerLayout, loadingBar;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AdHelper.applyTheme(this);
        setContentView(R.layout.activity_who_is_connect);
        // getIpAddress is the address as a little-endian int, which formatIpAddress turns to dotted text.
        ipAddress = Formatter.formatIpAddress(((WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE)).getConnectionInfo().getIpAddress());
        countText = findViewById(R.id.txtCount);
        scanProgress = findViewById(R.id.progressScan);
        scanButton = findViewById(R.id.btnScan);
        stopButton = findViewById(R.id.btnStop);
        againButton = findViewById(R.id.btnAgain);
        headerLayout = findViewById(R.id.layoutHeader);
        loadingBar = findViewById(R.id.loadingBar);
        deviceAdapter = new BaseAdapter() {
            // The sweep adds in the background; the list is shown as it was when last notified.
            int count;

            public int getCount() {
                return count;
            }

            // count is refreshed before super because the ListView re-reads getCount when
            // notified; with 5 entries added since the last notify, all 5 rows appear at once.
            public void notifyDataSetChanged() {
                count = connectedDevices.size();
                super.notifyDataSetChanged();
            }

            public Object getItem(int i) {
                return connectedDevices.get(i);
            }

            public long getItemId(int i) {
                // The position doubles as the id, so ids follow list order, not the device.
                return i;
            }

            public View getView(int i, View view, ViewGroup parent) {
                // A row is inflated only when no recycled view comes in; its holder rides in the
                // tag so reuse skips the findViewById lookups.
                if (view == null) {
                    view = getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false);
                    RowHolder holder = new RowHolder();
                    holder.titleText = view.findViewById(android.R.id.text1);
                    holder.subtitleText = view.findViewById(android.R.id.text2);
                    view.setTag(holder);
                }
                RowHolder holder = (RowHolder) view.getTag();
                holder.titleText.setText(connectedDevices.get(i).name);
                holder.subtitleText.setText(connectedDevices.get(i).address);
                return view;
            }
        };
        ((ListView) findViewById(R.id.deviceList)).setAdapter(deviceAdapter);
        // The kind tells the shared listener which of scan, stop, again and back it serves.
        scanButton.setOnClickListener(new WhoIsConnectClickListener(this, 0));
        stopButton.setOnClickListener(new WhoIsConnectClickListener(this, 1));
        againButton.setOnClickListener(new WhoIsConnectClickListener(this, 2));
        findViewById(R.id.imgBack).setOnClickListener(new WhoIsConnectClickListener(this, 3));
        // System back goes to NavigationTask kind 20; the analyzer and scanner screens register
        // the same class with 21 and 22.
        getOnBackPressedDispatcher().addCallback(this, new NavigationTask(this, 20));
        MainSpeedtest.setupAds(this);
    }
}
