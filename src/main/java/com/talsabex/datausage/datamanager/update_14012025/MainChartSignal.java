/*
 * Live chart of Wi-Fi signal strength. onCreate sets up a line chart with touch turned off, its
 * left axis floored at -120 and one data set over entries, then runs refreshTask once to start the
 * ticks. Each addSignalPoint puts the RSSI at x equal to the entry count and adds its time to
 * timeLabels, so the two lists grow in step and x is also the label index. onDestroy cancels
 * pending refreshTask posts.
 */
package com.talsabex.datausage.datamanager.update_14012025;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import app.ads.ui.ClickHandler;
import app.datausage.AdHelper;
import app.datausage.NavigationTask;
import app.wifi.AxisLabelFormatter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.talsabex.datausage.datamanager.R;
import tasks.RefreshRunnable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * The Wi-Fi signal over time: refreshTask adds one point a second, labelled on the x axis by its time.
 */
public class MainChartSignal extends AppCompatActivity {
    public Handler handler;
    public final RefreshRunnable refreshTask = new RefreshRunnable(this, 8);
    /** HH:mm:ss of each point, by its x. */
    public final ArrayList timeLabels = new ArrayList();
    public final ArrayList entries = new ArrayList();
    public LineChart chart;
    public LineDataSet dataSet;
    public LineData lineData;
    public TextView signalText;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AdHelper.applyTheme(this);
        setContentView(R.layout.activity_chart_signal);
        signalText = findViewById(R.id.txtSignal);
        findViewById(R.id.imgBack).setOnClickListener(new ClickHandler(this, 9));
        getOnBackPressedDispatcher().addCallback(this, new NavigationTask(this, 15));
        MainSpeedtest.setupAds(this);

        chart = findViewById(R.id.signalChart);
        chart.setTouchEnabled(false);
        chart.getDescription().mEnabled = false;
        XAxis xAxis = chart.getXAxis();
        xAxis.mPosition = 2;
        // Granularity 1 keeps the x labels on whole values, one per point.
        xAxis.mGranularity = 1f;
        xAxis.mGranularityEnabled = true;
        xAxis.mAxisValueFormatter = new AxisLabelFormatter(this, 0);
        chart.getAxisLeft().setAxisMinimum(-120f);
        chart.getAxisRight().mEnabled = false;
        // The set holds the entries list itself, so later appends only need the notify calls to
        // appear.
        dataSet = new LineDataSet("Wi-Fi signal (dBm)", entries);
        dataSet.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        lineData = new LineData(new LineDataSet[]{dataSet});
        chart.setData(lineData);

        // Assigned before the first tick; onDestroy cancels refreshTask through it.
        handler = new Handler();
        refreshTask.run();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(refreshTask);
        super.onDestroy();
    }

    /** One tick: the current Wi-Fi RSSI as the next point, with its time label. */
    public final void addSignalPoint() {
        int rssi = ((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getRssi();
        signalText.setText(rssi + " dbm");
        timeLabels.add(new SimpleDateFormat("HH:mm:ss").format(new Date()));
        // x is the count before adding, so the first point sits at 0 and point n takes its label
        // from timeLabels entry n; neither list is trimmed.
        entries.add(new Entry(entries.size(), rssi));
        // Recomputing min and max and then notifying the data and the chart lets the axes cover
        // the new point before the redraw.
        dataSet.calcMinMax();
        lineData.notifyDataChanged();
        chart.notifyDataSetChanged();
        // Caps the visible window at 50 x units, about 50 points at one point per tick.
        chart.setVisibleXRangeMaximum(50f);
        chart.invalidate();
    }
}
