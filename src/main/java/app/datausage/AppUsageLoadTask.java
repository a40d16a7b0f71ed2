/*
 * Reads one app's mobile and Wi-Fi traffic for a screen's date range on a background thread, then
 * fills that screen's views. mode 0 casts target to N_AppDataUsageByDate and any other value to
 * Sortby_AppUsageByTime, so target must match mode or the casts fail. onPreExecute shows a loading
 * dialog. doInBackground writes the per-direction figures onto the activity and keeps the sums and
 * the icon in this task. onPostExecute shows them and closes the dialog. The two branches differ
 * only in how dates are shown.
 */
package app.datausage;

import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseActivity;

import com.google.android.gms.internal.measurement.AppHelpers;
import com.talsabex.datausage.datamanager.N_AppDataUsageByDate;
import com.talsabex.datausage.datamanager.R;
import com.talsabex.datausage.datamanager.Sortby_AppUsageByTime;

import java.text.SimpleDateFormat;

public final class AppUsageLoadTask extends AsyncTask {
    public final BaseActivity target;
    public final int mode;
    /**
     * Created in onPreExecute and dismissed in onPostExecute, both on the UI thread.
     */
    public AlertDialog progressDialog = null;
    /**
     * Stays null if the icon lookup fails, and the ImageView is then given null.
     */
    public Drawable appIcon = null;
    public long mobileTotal = 0;
    public long wifiTotal = 0;
    public long totalReceived = 0;
    public long totalSent = 0;

    public AppUsageLoadTask(BaseActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        // Each branch reads dateStart, dateEnd and appUid from the activity, so these must be set
        // before execute() is called.
        switch (this.mode) {
            case 0: {
                N_AppDataUsageByDate act = (N_AppDataUsageByDate) this.target;
                // The received and sent fields of the appMobileTotals result go into mobileReceived
                // and mobileSent. mobileTotal is their sum.
                TrafficTotals mobileStats = AppHelpers.appMobileTotals(act, act.dateStart, act.dateEnd, act.appUid);
                act.mobileReceived = mobileStats.received;
                act.mobileSent = mobileStats.sent;
                this.mobileTotal = act.mobileReceived.longValue() + act.mobileSent.longValue();

                // The appWifiTotals result goes into wifiReceived and wifiSent the same way.
                // wifiTotal is their sum.
                TrafficTotals wifiStats = AppHelpers.appWifiTotals(act, act.dateStart, act.dateEnd, act.appUid);
                act.wifiReceived = wifiStats.received;
                act.wifiSent = wifiStats.sent;
                this.wifiTotal = act.wifiReceived.longValue() + act.wifiSent.longValue();

                // totalReceived adds the received fields of both results, and totalSent adds
                // the sent fields. Received 300 and 200 with sent 50 and 20 gives 500 and 70.
                // Together these equal mobileTotal + wifiTotal.
                this.totalReceived = act.mobileReceived.longValue() + act.wifiReceived.longValue();
                this.totalSent = act.wifiSent.longValue() + act.mobileSent.longValue();

                // A missing package or any other error leaves appIcon null instead of failing the
                // task.
                try {
                    this.appIcon = act.getPackageManager().getApplicationIcon(act.appPackage);
                } catch (Exception ignored) {
                }
                // The result is unused; onPostExecute reads the fields instead.
                return null;
            }
            default: {
                Sortby_AppUsageByTime act = (Sortby_AppUsageByTime) this.target;
                // Same steps as mode 0, taking the range and uid from Sortby_AppUsageByTime.
                TrafficTotals mobileStats = AppHelpers.appMobileTotals(act, act.dateStart, act.dateEnd, act.appUid);
                act.mobileReceived = mobileStats.received;
                act.mobileSent = mobileStats.sent;
                this.mobileTotal = act.mobileReceived.longValue() + act.mobileSent.longValue();

                TrafficTotals wifiStats = AppHelpers.appWifiTotals(act, act.dateStart, act.dateEnd, act.appUid);
                act.wifiReceived = wifiStats.received;
                act.wifiSent = wifiStats.sent;
                this.wifiTotal = act.wifiReceived.longValue() + act.wifiSent.longValue();

                this.totalReceived = act.mobileReceived.longValue() + act.wifiReceived.longValue();
                this.totalSent = act.wifiSent.longValue() + act.mobileSent.longValue();

                try {
                    this.appIcon = act.getPackageManager().getApplicationIcon(act.appPackage);
                } catch (Exception ignored) {
                }
                return null;
            }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        // Runs on the UI thread after doInBackground, so the activity's byte fields and this
        // task's sums are already set.
        switch (this.mode) {
            case 0: {
                // This screen shows only the start date, with a weekday prefix. Every byte value
                // passes through AppHelpers.formatBytes.
                N_AppDataUsageByDate act = (N_AppDataUsageByDate) this.target;
                ((ImageView) act.findViewById(R.id.app_icon)).setImageDrawable(this.appIcon);
                ((TextView) act.findViewById(R.id.app_name_text)).setText(act.appName);
                ((TextView) act.findViewById(R.id.app_date_text)).setText(new SimpleDateFormat("EEE, MMM d, yyyy").format(act.dateStart));
                ((TextView) act.findViewById(R.id.total_received_text)).setText(AppHelpers.formatBytes(this.totalReceived));
                ((TextView) act.findViewById(R.id.total_sent_text)).setText(AppHelpers.formatBytes(this.totalSent));
                ((TextView) act.findViewById(R.id.mobile_received_text)).setText(AppHelpers.formatBytes(act.mobileReceived.longValue()));
                ((TextView) act.findViewById(R.id.mobile_sent_text)).setText(AppHelpers.formatBytes(act.mobileSent.longValue()));
                ((TextView) act.findViewById(R.id.mobile_total_text)).setText(AppHelpers.formatBytes(this.mobileTotal));
                ((TextView) act.findViewById(R.id.wifi_received_text)).setText(AppHelpers.formatBytes(act.wifiReceived.longValue()));
                ((TextView) act.findViewById(R.id.wifi_sent_text)).setText(AppHelpers.formatBytes(act.wifiSent.longValue()));
                ((TextView) act.findViewById(R.id.wifi_total_text)).setText(AppHelpers.formatBytes(this.wifiTotal));
                // The dialog from onPreExecute is closed only after every view has been filled.
                this.progressDialog.dismiss();
                super.onPostExecute(result);
                break;
            }
            default: {
                Sortby_AppUsageByTime act = (Sortby_AppUsageByTime) this.target;
                ((ImageView) act.findViewById(R.id.app_icon)).setImageDrawable(this.appIcon);
                ((TextView) act.findViewById(R.id.app_name_text)).setText(act.appName);
                // One formatter serves both dates, with no weekday. The end date follows a "to : "
                // prefix.
                SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");
                ((TextView) act.findViewById(R.id.app_date_text)).setText(dateFormat.format(act.dateStart));
                ((TextView) act.findViewById(R.id.app_date_to_text)).setText("to : " + dateFormat.format(act.dateEnd));
                ((TextView) act.findViewById(R.id.total_received_text)).setText(AppHelpers.formatBytes(this.totalReceived));
                ((TextView) act.findViewById(R.id.total_sent_text)).setText(AppHelpers.formatBytes(this.totalSent));
                ((TextView) act.findViewById(R.id.mobile_received_text)).setText(AppHelpers.formatBytes(act.mobileReceived.longValue()));
                ((TextView) act.findViewById(R.id.mobile_sent_text)).setText(AppHelpers.formatBytes(act.mobileSent.longValue()));
                ((TextView) act.findViewById(R.id.mobile_total_text)).setText(AppHelpers.formatBytes(this.mobileTotal));
                ((TextView) act.findViewById(R.id.wifi_received_text)).setText(AppHelpers.formatBytes(act.wifiReceived.longValue()));
                ((TextView) act.findViewById(R.id.wifi_sent_text)).setText(AppHelpers.formatBytes(act.wifiSent.longValue()));
                ((TextView) act.findViewById(R.id.wifi_total_text)).setText(AppHelpers.formatBytes(this.wifiTotal));
                this.progressDialog.dismiss();
                super.onPostExecute(result);
                break;
            }
        }
    }

    @Override
    public final void onPreExecute() {
        // Shows the loading dialog before doInBackground starts and keeps the reference so
        // onPostExecute can dismiss it.
        switch (this.mode) {
            case 0: {
                this.progressDialog = AppHelpers.showLoadingDialog((N_AppDataUsageByDate) this.target);
                super.onPreExecute();
                break;
            }
            default: {
                this.progressDialog = AppHelpers.showLoadingDialog((Sortby_AppUsageByTime) this.target);
                super.onPreExecute();
                break;
            }
        }
    }
}
