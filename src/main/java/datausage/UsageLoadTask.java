/*
 * Runs the day's traffic queries off the main thread and stores each figure in MainActivity's
 * public fields, then writes them into six labels on the main thread. The fields are the hand-off:
 * doInBackground returns null and onPostExecute reads the activity back.
 */
package datausage;

import android.os.AsyncTask;
import android.widget.TextView;

import app.datausage.TrafficTotals;

import com.google.android.gms.internal.measurement.AppHelpers;
import com.talsabex.datausage.datamanager.MainActivity;
import com.talsabex.datausage.datamanager.R;

import java.util.Date;

/**
 * Today's device traffic (start of day to now) for MainActivity: mobile, Wi-Fi and total,
 * received and sent.
 */
public final class UsageLoadTask extends AsyncTask {
    public final MainActivity activity;

    public UsageLoadTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object doInBackground(Object[] params) {
        // One timestamp bounds both queries, so mobile and Wi-Fi cover the same window.
        long now = System.currentTimeMillis();
        long start = AppHelpers.startOfDay(new Date(now));
        TrafficTotals mobile = AppHelpers.mobileTotals(activity, start, now);
        TrafficTotals wifi = AppHelpers.wifiTotals(activity, start, now);
        activity.mobileRxBytes = mobile.received;
        activity.mobileTxBytes = mobile.sent;
        activity.wifiRxBytes = wifi.received;
        activity.wifiTxBytes = wifi.sent;
        // Totals add the two networks, e.g. 300 bytes received on mobile and 700 on Wi-Fi give
        // 1000.
        activity.totalRxBytes = mobile.received + wifi.received;
        activity.totalTxBytes = mobile.sent + wifi.sent;
        return null;
    }

    @Override
    public void onPostExecute(Object result) {
        show(R.id.mobile_received, activity.mobileRxBytes);
        show(R.id.mobile_sent, activity.mobileTxBytes);
        show(R.id.wifi_received, activity.wifiRxBytes);
        show(R.id.wifi_sent, activity.wifiTxBytes);
        show(R.id.total_received, activity.totalRxBytes);
        show(R.id.total_sent, activity.totalTxBytes);
    }

    /**
     * Each value is shown through AppHelpers.formatBytes in the label with that id.
     */
    void show(int id, long bytes) {
        ((TextView) activity.findViewById(id)).setText(AppHelpers.formatBytes(bytes));
    }
}
