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
        MainActivity a = activity;
        long now = System.currentTimeMillis();
        long start = AppHelpers.startOfDay(new Date(now));
        TrafficTotals mobile = AppHelpers.mobileTotals(a, start, now);
        TrafficTotals wifi = AppHelpers.wifiTotals(a, start, now);
        a.mobileRxBytes = mobile.received;
        a.mobileTxBytes = mobile.sent;
        a.wifiRxBytes = wifi.received;
        a.wifiTxBytes = wifi.sent;
        a.totalRxBytes = mobile.received + wifi.received;
        a.totalTxBytes = mobile.sent + wifi.sent;
        return null;
    }

    @Override
    public void onPostExecute(Object result) {
        MainActivity a = activity;
        show(R.id.mobile_received, a.mobileRxBytes);
        show(R.id.mobile_sent, a.mobileTxBytes);
        show(R.id.wifi_received, a.wifiRxBytes);
        show(R.id.wifi_sent, a.wifiTxBytes);
        show(R.id.total_received, a.totalRxBytes);
        show(R.id.total_sent, a.totalTxBytes);
    }

    void show(int id, long bytes) {
        ((TextView) activity.findViewById(id)).setText(AppHelpers.formatBytes(bytes));
    }
}
