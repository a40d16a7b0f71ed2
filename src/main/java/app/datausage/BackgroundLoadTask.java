/*
 * Loads data for several activities off the UI thread and then shows it, with taskType choosing
 * the branch in each of the three AsyncTask callbacks. onPreExecute shows a dialog and keeps it in
 * holder, doInBackground fills fields on the owner activity, and onPostExecute builds adapters and
 * charts from those fields before dismissing the dialog held in holder. Types 0 to 5 load app or
 * per-period traffic lists, with grouped bar charts for 1, 2, 4 and 5. Type 6 waits while a
 * progress arc animates, type 7 probes the local subnet one address per task and starts the next
 * task itself, and any other type lists Wi-Fi scan results.
 */
package app.datausage;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.chart.DateAxisFormatter;
import app.format.ByteSizeFormatter;
import app.labels.ValueLabelFormatter;
import app.listener.ItemClickListener;
import app.wifi.WifiListAdapter;
import app.wifi.WifiNetwork;
import app.wifi.DeviceEntry;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.google.android.gms.internal.measurement.AppHelpers;
import com.talsabex.datausage.R;
import com.talsabex.datausage.datamanager.L_AppUsageByday;
import com.talsabex.datausage.datamanager.SortbyDay;
import com.talsabex.datausage.datamanager.SortbyMonth;
import com.talsabex.datausage.datamanager.Sortby_ListApplication;
import com.talsabex.datausage.datamanager.Sortby_Weekly;
import com.talsabex.datausage.datamanager.Sortby_Year;
import com.talsabex.datausage.datamanager.update_14012025.MainCheckSupor5G;
import com.talsabex.datausage.datamanager.update_14012025.MainWhoIsConnect;
import com.talsabex.datausage.datamanager.update_14012025.MainWifiScanner;

import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.util.ArrayList;

/**
 * The owner is cast to a different activity class in each branch. Work done in doInBackground on a
 * worker thread writes fields that onPostExecute later reads on the UI thread, and AsyncTask makes
 * those writes visible to the UI thread.
 */
public final class BackgroundLoadTask extends AsyncTask {
    /**
     * Values 0 to 7 select their own branch in doInBackground, onPreExecute and onPostExecute; any
     * other value takes the default Wi-Fi scan branch. It is final, so one task serves one kind of
     * load.
     */
    public final int taskType;
    /**
     * Each branch casts this to the activity class its type expects, so a mismatch throws
     * ClassCastException, first in onPreExecute on the UI thread and otherwise in doInBackground.
     */
    public final AppCompatActivity owner;
    /**
     * What holder carries depends on taskType. For 0 to 5 it is the value from
     * AppHelpers.showLoadingDialog, for 6 a ProgressDialog, and for the default type the scan
     * dialog; onPostExecute casts each of these back to dismiss it. For 7 it is the subnet prefix string used to build probe addresses and
     * the count label.
     */
    public Object holder;

    /**
     * holder starts as null and is filled by onPreExecute for every type except 7.
     */
    public BackgroundLoadTask(AppCompatActivity owner, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.holder = null;
    }

    /**
     * Fixes the type to the subnet probe and starts holder as an empty string, so the count label
     * in onPostExecute has a string prefix even when doInBackground skips setting it.
     */
    public BackgroundLoadTask(MainWhoIsConnect owner) {
        this.taskType = 7;
        this.owner = owner;
        this.holder = "";
    }

    /**
     * Each branch returns null, and onPostExecute depends on that through its Void cast. The
     * branches fill fields on the owner instead of returning a result.
     */
    @Override
    public Object doInBackground(Object[] params) {
        switch (this.taskType) {
            case 0:
                L_AppUsageByday appUsage = (L_AppUsageByday) owner;
                // usageList is cleared only when it is non-null and non-empty, and it is then
                // replaced by a new list.
                if (appUsage.usageList != null && appUsage.usageList.size() > 0) {
                    appUsage.usageList.clear();
                }
                // The old list is emptied before the field is replaced. type 0 takes the
                // result of AppHelpers.appsByName; any other value takes AppHelpers.appsByUsage.
                appUsage.usageList = appUsage.type == 0
                        ? AppHelpers.appsByName(appUsage, appUsage.dateStart, appUsage.dateEnd)
                        : AppHelpers.appsByUsage(appUsage, appUsage.dateStart, appUsage.dateEnd);
                return null;

            case 1:
                SortbyDay sortbyDay = (SortbyDay) owner;
                int size = sortbyDay.usageItems.size();
                // Walks periods from the last index down to index 0, so records get them in
                // reverse order. The dayTraffic result fills the mobile fields and the seenTraffic
                // result fills the wifi fields.
                for (int i = size - 1; i >= 0; i--) {
                    // records is appended to and never cleared here, so entries left from an
                    // earlier run stay ahead of the new ones.
                    ArrayList outList = sortbyDay.records;
                    UsageEntry usageEntry = (UsageEntry) sortbyDay.usageItems.get(i);
                    // Both totals cover the same interval from startDate to endDate of the period,
                    // one for mobile traffic and one for wifi traffic.
                    TrafficTotals dayTraffic = AppHelpers.mobileTotals(sortbyDay, usageEntry.startDate, usageEntry.endDate);
                    TrafficTotals seenTraffic = AppHelpers.wifiTotals(sortbyDay, usageEntry.startDate, usageEntry.endDate);
                    DataUsageRecord record = new DataUsageRecord();
                    record.title = usageEntry.label;
                    record.mobileReceived = dayTraffic.received;
                    record.mobileSent = dayTraffic.sent;
                    record.wifiReceived = seenTraffic.received;
                    record.wifiSent = seenTraffic.sent;
                    // The dates are turned into text by string concatenation, so the record holds
                    // their plain decimal or toString form.
                    record.startText = "" + usageEntry.startDate;
                    record.endText = "" + usageEntry.endDate;
                    outList.add(record);
                }
                return null;

            case 2:
                SortbyMonth sortbyMonth = (SortbyMonth) owner;
                int sizeMonth = sortbyMonth.periods.size();
                // Walks from the last index down to index 0. A period is kept only if
                // mobileReceived or wifiReceived is non-zero, so a period with only sent traffic
                // is dropped.
                for (int j = sizeMonth - 1; j >= 0; j--) {
                    // toRecord is called up to three times for the same period: twice for the test
                    // and once more for the record that is added. records is appended to without
                    // being cleared first.
                    if (sortbyMonth.toRecord((UsageEntry) sortbyMonth.periods.get(j)).mobileReceived.longValue() != 0L
                            || sortbyMonth.toRecord((UsageEntry) sortbyMonth.periods.get(j)).wifiReceived.longValue() != 0L) {
                        sortbyMonth.records.add(sortbyMonth.toRecord((UsageEntry) sortbyMonth.periods.get(j)));
                    }
                }
                return null;

            case 3:
                Sortby_ListApplication usageList = (Sortby_ListApplication) owner;
                if (usageList.usageList != null && usageList.usageList.size() > 0) {
                    usageList.usageList.clear();
                }
                usageList.usageList = usageList.arrowState == 0
                        ? AppHelpers.appsByName(usageList, usageList.dateStart, usageList.dateEnd)
                        : AppHelpers.appsByUsage(usageList, usageList.dateStart, usageList.dateEnd);
                return null;

            case 4:
                Sortby_Weekly sortbyWeekly = (Sortby_Weekly) owner;
                // Unlike the monthly and yearly cases, this walks forward from index 0, so records
                // keep the order of periods. It uses the same non-zero received filter.
                for (int k = 0; k < sortbyWeekly.periods.size(); k++) {
                    if (sortbyWeekly.toRecord((UsageEntry) sortbyWeekly.periods.get(k)).mobileReceived.longValue() != 0L
                            || sortbyWeekly.toRecord((UsageEntry) sortbyWeekly.periods.get(k)).wifiReceived.longValue() != 0L) {
                        sortbyWeekly.records.add(sortbyWeekly.toRecord((UsageEntry) sortbyWeekly.periods.get(k)));
                    }
                }
                return null;

            case 5:
                Sortby_Year sortbyYear = (Sortby_Year) owner;
                int sizeYear = sortbyYear.periods.size();
                // Same filter as the monthly case, walking from the last index down to index 0.
                for (int l = sizeYear - 1; l >= 0; l--) {
                    if (sortbyYear.toRecord((UsageEntry) sortbyYear.periods.get(l)).mobileReceived.longValue() != 0L
                            || sortbyYear.toRecord((UsageEntry) sortbyYear.periods.get(l)).wifiReceived.longValue() != 0L) {
                        sortbyYear.records.add(sortbyYear.toRecord((UsageEntry) sortbyYear.periods.get(l)));
                    }
                }
                return null;

            case 6:
                try {
                    // The 3500 ms wait is longer than the 3000 ms arc animation started in
                    // onPreExecute, so the arc reaches 100 before the dialog is dismissed. An
                    // interrupt ends the wait early without an error.
                    Thread.sleep(3500L);
                } catch (Exception ignored) {
                    // ignore
                }
                return null;

            case 7:
                // Probes one more address of the local subnet per run; the first one is listed as the router.
                MainWhoIsConnect whoIsConnect = (MainWhoIsConnect) this.owner;
                // The strong owner reference is still held in whoIsConnect, so context is null
                // only when the owner itself is null.
                Context context = (Context) new WeakReference(whoIsConnect).get();
                try {
                    if (context != null) {
                        // The prefix keeps everything up to and including the last dot of
                        // ipAddress. For example, a value ending in ".23" gives a prefix ending in
                        // ".", and appending 2 probes host 2 of that subnet.
                        holder = whoIsConnect.ipAddress.substring(0, whoIsConnect.ipAddress.lastIndexOf(".") + 1);
                        // refreshCount rises by one per task run, so a full sweep takes 255
                        // chained runs. Once it has reached 255, the next run stops the chain by
                        // clearing autoRefresh.
                        if (whoIsConnect.refreshCount < 255) {
                            whoIsConnect.refreshCount++;
                            // The first run lists host 1 as the router without probing it. Runs 2
                            // through 255 each probe host refreshCount.
                            if (whoIsConnect.refreshCount == 1) {
                                whoIsConnect.connectedDevices.add(
                                        new DeviceEntry("Router", holder + "1"));
                            } else {
                                String candidate = (String) holder + whoIsConnect.refreshCount;
                                // getByName on a numeric address string does no name lookup.
                                // isReachable then waits at most 100 ms, so an unresponsive host
                                // costs about that much per run and is not listed.
                                InetAddress inet = InetAddress.getByName(candidate);
                                if (inet.isReachable(100)) {
                                    // getCanonicalHostName can fall back to the address text when
                                    // no name resolves. A failure in any of these calls is
                                    // swallowed after refreshCount was already incremented, so
                                    // that host is skipped.
                                    String hostName = inet.getCanonicalHostName();
                                    whoIsConnect.connectedDevices.add(
                                            new DeviceEntry(hostName, candidate));
                                }
                            }
                        } else {
                            // Only this line sets autoRefresh to false, and onPostExecute then
                            // hides the scan controls and does not chain another task.
                            whoIsConnect.autoRefresh = false;
                        }
                    }
                } catch (Exception ignored) {
                    // ignore
                }
                return null;

            default:
                // Fills scanner.networks with one WifiNetwork per cached scan result.
                MainWifiScanner scanner = (MainWifiScanner) owner;
                // The previous adapter was given this same list object, so clearing it empties the
                // list it shows until the new list is set.
                if (scanner.networks.size() > 0) {
                    scanner.networks.clear();
                }
                Context appContext = scanner.getApplicationContext();
                ArrayList networks = new ArrayList();
                // scanResults and scanCount are static fields shared through NetworkHelper. They
                // are reset here and then set from the scan results, so the loop bound matches the
                // list it reads.
                if (NetworkHelper.scanResults.size() > 0) {
                    NetworkHelper.scanResults.clear();
                }
                NetworkHelper.scanCount = 0;
                WifiManager wifiManager = (WifiManager) appContext.getApplicationContext()
                        .getSystemService(Context.WIFI_SERVICE);
                // The results are read before startScan is requested, so this run lists the
                // results held at that moment and the newly requested scan does not change them.
                NetworkHelper.scanResults = wifiManager.getScanResults();
                NetworkHelper.scanCount = NetworkHelper.scanResults.size();
                wifiManager.startScan();
                try {
                    // A failure partway through stops the loop, but the entries already added are
                    // kept and are still published below.
                    for (int m = 0; m < NetworkHelper.scanCount; m++) {
                        String ssidValue = ((ScanResult) NetworkHelper.scanResults.get(m)).SSID;
                        String bssidValue = ((ScanResult) NetworkHelper.scanResults.get(m)).BSSID;
                        // The frequency field receives the capabilities string of the scan result,
                        // and level is stored as decimal text.
                        String frequencyValue = ((ScanResult) NetworkHelper.scanResults.get(m)).capabilities;
                        String levelValue = "" + ((ScanResult) NetworkHelper.scanResults.get(m)).level;
                        WifiNetwork netEntry = new WifiNetwork();
                        netEntry.bssid = bssidValue;
                        netEntry.frequency = frequencyValue;
                        netEntry.ssid = ssidValue;
                        netEntry.level = levelValue;
                        networks.add(netEntry);
                    }
                } catch (Exception ignored) {
                    // ignore
                }
                // A new list replaces the field instead of refilling the cleared one, so
                // onPostExecute hands the adapter this list.
                scanner.networks = networks;
                return null;
        }
    }

    @Override
    public void onPreExecute() {
        // Every branch shows its dialog before calling super. onPostExecute dismisses the value
        // stored in holder, so each non-7 branch has to store it here.
        switch (this.taskType) {
            case 0:
                // Cases 0 to 5 each store the loading dialog in holder, and onPostExecute casts it
                // to AlertDialog, so showLoadingDialog must return an AlertDialog at runtime.
                this.holder = AppHelpers.showLoadingDialog((L_AppUsageByday) owner);
                super.onPreExecute();
                break;

            case 1:
                this.holder = AppHelpers.showLoadingDialog((SortbyDay) owner);
                super.onPreExecute();
                break;

            case 2:
                this.holder = AppHelpers.showLoadingDialog((SortbyMonth) owner);
                super.onPreExecute();
                break;

            case 3:
                this.holder = AppHelpers.showLoadingDialog((Sortby_ListApplication) owner);
                super.onPreExecute();
                break;

            case 4:
                this.holder = AppHelpers.showLoadingDialog((Sortby_Weekly) owner);
                super.onPreExecute();
                break;

            case 5:
                this.holder = AppHelpers.showLoadingDialog((Sortby_Year) owner);
                super.onPreExecute();
                break;

            case 6:
                MainCheckSupor5G activity = (MainCheckSupor5G) owner;
                // The dialog is shown before its content view is replaced with the custom loading
                // layout, and it is shown again at the end of the branch.
                final ProgressDialog dialog = new ProgressDialog(activity);
                dialog.show();
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                // The layout supplies the percent text, title and arc views looked up below. Each
                // findViewById result is used without a null check, so the layout must contain all
                // three ids.
                dialog.setContentView(R.layout.dialog_loading5g);
                dialog.setIndeterminate(true);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(false);
                TextView percentText = dialog.findViewById(R.id.text_perc_progress);
                percentText.setText("");
                ((TextView) dialog.findViewById(R.id.title_dialog)).setText("Checking...");
                final ArcProgress progressArc = dialog.findViewById(R.id.roundProgress5G);
                // The animation drives progressArc from 0 to 100 over 3000 ms and runs on the UI
                // thread while doInBackground sleeps.
                ProgressAnimation animation = new ProgressAnimation(1);
                animation.progressView = progressArc;
                animation.fromProgress = 0.0F;
                animation.toProgress = 100.0F;
                animation.setDuration(3000L);
                progressArc.startAnimation(animation);
                // onPostExecute dismisses this dialog through a ProgressDialog cast.
                this.holder = dialog;
                dialog.show();
                super.onPreExecute();
                break;

            case 7:
                // Type 7 shows no dialog. holder keeps the value set by the constructor or by an
                // earlier run until doInBackground sets the subnet prefix.
                super.onPreExecute();
                break;

            default:
                MainWifiScanner scanner = (MainWifiScanner) owner;
                // The scan dialog is dismissed in onPostExecute through an AlertDialog cast, so
                // createScanDialog has to return an AlertDialog at runtime.
                Dialog scanDialog = NetworkHelper.createScanDialog(scanner);
                this.holder = scanDialog;
                scanDialog.show();
                super.onPreExecute();
                break;
        }
    }

    @Override
    public void onPostExecute(Object result) {
        // Every doInBackground branch returns null, so this cast always succeeds and passes null
        // to super.
        Void voidResult = (Void) result;
        switch (this.taskType) {
            case 0:
                L_AppUsageByday appUsage = (L_AppUsageByday) this.owner;
                // A new adapter is built on every run around the list that doInBackground just
                // replaced, because the list object changes each time.
                appUsage.usageAdapter = new UsageListAdapter(appUsage, appUsage.usageList);
                appUsage.usageListView.setAdapter(appUsage.usageAdapter);
                appUsage.usageAdapter.notifyDataSetChanged();
                // The click listener receives this task and a number that differs per case: 1
                // here, then 2 to 6 for the other list screens and 8 for the Wi-Fi list.
                appUsage.usageListView.setOnItemClickListener(new ItemClickListener(this, 1));
                ((AlertDialog) this.holder).dismiss();
                super.onPostExecute(voidResult);
                break;

            case 1:
                SortbyDay sortbyDay = (SortbyDay) this.owner;
                sortbyDay.recordAdapter = new DetailListAdapter(sortbyDay, sortbyDay.records);
                sortbyDay.recordListView.setAdapter(sortbyDay.recordAdapter);
                sortbyDay.recordAdapter.notifyDataSetChanged();
                sortbyDay.recordListView.setOnItemClickListener(new ItemClickListener(this, 2));
                // The chart is looked up again on every run, so a second run on the same activity
                // finds the data set by the first and takes the update branch below.
                sortbyDay.barChart = sortbyDay.findViewById(R.id.details_chart);
                sortbyDay.barChart.getDescription().mEnabled = false;
                sortbyDay.barChart.setPinchZoom(false);
                sortbyDay.barChart.setDrawBarShadow(false);
                sortbyDay.barChart.setDrawGridBackground(false);
                sortbyDay.barChart.setTouchEnabled(false);
                sortbyDay.barChart.setDragEnabled(true);
                sortbyDay.barChart.setScaleEnabled(false);
                ChartMarkerView markerView = new ChartMarkerView(sortbyDay);
                markerView.setChartView(sortbyDay.barChart);
                sortbyDay.barChart.setMarker(markerView);
                Legend legend = sortbyDay.barChart.getLegend();
                legend.mVerticalAlignment = 3;
                legend.mHorizontalAlignment = 1;
                legend.mOrientation = 1;
                legend.mDrawInside = false;
                XAxis xAxis = sortbyDay.barChart.getXAxis();
                // Granularity 1 with centred labels gives one label per record index. The
                // DateAxisFormatter is built from the owner's labels list, which has to line up
                // with the record order.
                xAxis.mGranularity = 1;
                xAxis.mGranularityEnabled = true;
                xAxis.mCenterAxisLabels = true;
                xAxis.mPosition = 2;
                xAxis.mAxisValueFormatter = new DateAxisFormatter(sortbyDay.labels);
                YAxis leftAxis = sortbyDay.barChart.getAxisLeft();
                leftAxis.mAxisValueFormatter = new DefaultValueFormatter();
                leftAxis.mDrawGridLines = false;
                leftAxis.setAxisMinimum(0.0F);
                // This assignment replaces the DefaultValueFormatter set a few lines above, and
                // the axis keeps this one.
                leftAxis.mAxisValueFormatter = new ByteSizeFormatter(11);
                sortbyDay.barChart.getAxisRight().mEnabled = false;
                // One bar pair per record, with the record index as x. The first series sums
                // mobile sent and received, the second sums wifi sent and received. For example,
                // mobileReceived 700 and mobileSent 300 give 1000, which is passed to
                // AppHelpers.toMegabytes. The record fields are unboxed here, so each must be non-null.
                int count = sortbyDay.records.size();
                ArrayList rxValues = new ArrayList();
                ArrayList txValues = new ArrayList();

                for (int idx = 0; idx < count; idx++) {
                    DataUsageRecord record = (DataUsageRecord) sortbyDay.records.get(idx);
                    float mobileMb = AppHelpers.toMegabytes(record.mobileSent + record.mobileReceived);
                    rxValues.add(new BarEntry(idx, mobileMb));
                    float wifiMb = AppHelpers.toMegabytes(record.wifiSent + record.wifiReceived);
                    txValues.add(new BarEntry(idx, wifiMb));
                }

                // On the first run, two new sets are created, labelled rx and tx, holding the
                // mobile and wifi totals respectively. Later runs keep the existing sets with
                // their labels and colours and only swap their values.
                if (sortbyDay.barChart.getData() == null || sortbyDay.barChart.getData().getDataSetCount() <= 0) {
                    String rxLabel = sortbyDay.getResources().getString(R.string.details_label_rx);
                    BarDataSet rxDataSet = new BarDataSet(rxLabel, rxValues);
                    rxDataSet.setColor(Color.parseColor("#FF4949"));
                    String txLabel = sortbyDay.getResources().getString(R.string.details_label_tx);
                    BarDataSet txDataSet = new BarDataSet(txLabel, txValues);
                    txDataSet.setColor(Color.parseColor("#2196F3"));
                    BarDataSet[] sets = new BarDataSet[]{rxDataSet, txDataSet};
                    BarData barData = new BarData(sets);
                    barData.setValueFormatter(new DefaultValueFormatter());
                    sortbyDay.barChart.setData(barData);
                } else {
                    // Index 0 is the mobile set and index 1 the wifi set, matching the order in
                    // which the array above was built.
                    sortbyDay.barChart.getData().getDataSetByIndex(0).setValues(rxValues);
                    sortbyDay.barChart.getData().getDataSetByIndex(1).setValues(txValues);
                    sortbyDay.barChart.getData().notifyDataChanged();
                    sortbyDay.barChart.notifyDataSetChanged();
                }

                // The bar width is set after the data is attached, because getBarData returns null
                // before that.
                sortbyDay.barChart.getBarData().mBarWidth = 0.4F;
                sortbyDay.barChart.getXAxis().setAxisMinimum(0);
                // The x range spans one group width per record. With zero records the maximum is
                // 0, and the chart is left with an empty range.
                sortbyDay.barChart.getXAxis().setAxisMaximum(sortbyDay.barChart.getBarData().getGroupWidth() * count);
                sortbyDay.barChart.groupBars(0);
                sortbyDay.barChart.invalidate();
                ((AlertDialog) this.holder).dismiss();
                super.onPostExecute(voidResult);
                break;

            case 2:
                SortbyMonth sortbyMonth = (SortbyMonth) this.owner;
                // Follows the same steps as the daily chart, with the monthly records, different
                // colours and ValueLabelFormatter on the left axis.
                sortbyMonth.recordAdapter = new DetailListAdapter(sortbyMonth, sortbyMonth.records);
                sortbyMonth.recordListView.setAdapter(sortbyMonth.recordAdapter);
                sortbyMonth.recordAdapter.notifyDataSetChanged();
                sortbyMonth.recordListView.setOnItemClickListener(new ItemClickListener(this, 3));
                sortbyMonth.barChart = sortbyMonth.findViewById(R.id.details_chart);
                sortbyMonth.barChart.getDescription().mEnabled = false;
                sortbyMonth.barChart.setPinchZoom(false);
                sortbyMonth.barChart.setDrawBarShadow(false);
                sortbyMonth.barChart.setDrawGridBackground(false);
                sortbyMonth.barChart.setTouchEnabled(false);
                sortbyMonth.barChart.setDragEnabled(true);
                sortbyMonth.barChart.setScaleEnabled(false);
                ChartMarkerView monthMarker = new ChartMarkerView(sortbyMonth);
                monthMarker.setChartView(sortbyMonth.barChart);
                sortbyMonth.barChart.setMarker(monthMarker);
                Legend monthLegend = sortbyMonth.barChart.getLegend();
                monthLegend.mVerticalAlignment = 3;
                monthLegend.mHorizontalAlignment = 1;
                monthLegend.mOrientation = 1;
                monthLegend.mDrawInside = false;
                XAxis monthXAxis = sortbyMonth.barChart.getXAxis();
                monthXAxis.mGranularity = 1;
                monthXAxis.mGranularityEnabled = true;
                monthXAxis.mCenterAxisLabels = true;
                monthXAxis.mPosition = 2;
                monthXAxis.mAxisValueFormatter = new DateAxisFormatter(sortbyMonth.labels);
                YAxis monthLeftAxis = sortbyMonth.barChart.getAxisLeft();
                monthLeftAxis.mAxisValueFormatter = new DefaultValueFormatter();
                monthLeftAxis.mDrawGridLines = false;
                monthLeftAxis.setAxisMinimum(0);
                monthLeftAxis.mAxisValueFormatter = new ValueLabelFormatter(11);
                sortbyMonth.barChart.getAxisRight().mEnabled = false;
                // Each bar pair sums sent and received bytes for one record, as in the daily
                // chart. Months whose received totals were both zero were dropped in
                // doInBackground, so they have no bar.
                int monthCount = sortbyMonth.records.size();
                ArrayList monthRxValues = new ArrayList();
                ArrayList monthTxValues = new ArrayList();

                for (int monthIndex = 0; monthIndex < monthCount; monthIndex++) {
                    DataUsageRecord monthRecord = (DataUsageRecord) sortbyMonth.records.get(monthIndex);
                    float monthMobileMb = AppHelpers.toMegabytes(monthRecord.mobileSent + monthRecord.mobileReceived);
                    monthRxValues.add(new BarEntry(monthIndex, monthMobileMb));
                    float monthWifiMb = AppHelpers.toMegabytes(monthRecord.wifiSent + monthRecord.wifiReceived);
                    monthTxValues.add(new BarEntry(monthIndex, monthWifiMb));
                }

                // A rerun on the same activity reuses the first data sets, so the colours chosen
                // here only apply to the first run.
                if (sortbyMonth.barChart.getData() == null || sortbyMonth.barChart.getData().getDataSetCount() <= 0) {
                    String monthRxLabel = sortbyMonth.getResources().getString(R.string.details_label_rx);
                    BarDataSet monthRxSet = new BarDataSet(monthRxLabel, monthRxValues);
                    monthRxSet.setColor(Color.parseColor("#009688"));
                    String monthTxLabel = sortbyMonth.getResources().getString(R.string.details_label_tx);
                    BarDataSet monthTxSet = new BarDataSet(monthTxLabel, monthTxValues);
                    monthTxSet.setColor(Color.parseColor("#673AB7"));
                    BarData monthData = new BarData(new BarDataSet[]{monthRxSet, monthTxSet});
                    monthData.setValueFormatter(new DefaultValueFormatter());
                    sortbyMonth.barChart.setData(monthData);
                } else {
                    sortbyMonth.barChart.getData().getDataSetByIndex(0).setValues(monthRxValues);
                    sortbyMonth.barChart.getData().getDataSetByIndex(1).setValues(monthTxValues);
                    sortbyMonth.barChart.getData().notifyDataChanged();
                    sortbyMonth.barChart.notifyDataSetChanged();
                }

                // The bar width, x range and grouping are set again on every run, including runs
                // that only swapped values.
                sortbyMonth.barChart.getBarData().mBarWidth = 0.4F;
                sortbyMonth.barChart.getXAxis().setAxisMinimum(0);
                sortbyMonth.barChart.getXAxis().setAxisMaximum(monthCount * sortbyMonth.barChart.getBarData().getGroupWidth());
                sortbyMonth.barChart.groupBars(0);
                sortbyMonth.barChart.invalidate();
                ((AlertDialog) this.holder).dismiss();
                super.onPostExecute(voidResult);
                break;

            case 3:
                Sortby_ListApplication innerList = (Sortby_ListApplication) this.owner;
                // The adapter is stored on the activity before being attached, so later
                // notifyDataSetChanged calls go through the field.
                UsageListAdapter listAdapter = new UsageListAdapter(innerList, innerList.usageList);
                innerList.usageAdapter = listAdapter;
                innerList.usageListView.setAdapter(listAdapter);
                innerList.usageAdapter.notifyDataSetChanged();
                innerList.usageListView.setOnItemClickListener(new ItemClickListener(this, 4));
                ((AlertDialog) this.holder).dismiss();
                super.onPostExecute(voidResult);
                break;

            case 4:
                Sortby_Weekly weeklyDetails = (Sortby_Weekly) this.owner;
                weeklyDetails.recordAdapter = new DetailListAdapter(weeklyDetails, weeklyDetails.records);
                weeklyDetails.recordListView.setAdapter(weeklyDetails.recordAdapter);
                weeklyDetails.recordAdapter.notifyDataSetChanged();
                weeklyDetails.recordListView.setOnItemClickListener(new ItemClickListener(this, 5));
                // The weekly chart follows the daily steps but uses ByteSizeFormatter(12) on the
                // left axis and its own two colours.
                weeklyDetails.barChart = weeklyDetails.findViewById(R.id.details_chart);
                weeklyDetails.barChart.getDescription().mEnabled = false;
                weeklyDetails.barChart.setPinchZoom(false);
                weeklyDetails.barChart.setDrawBarShadow(false);
                weeklyDetails.barChart.setDrawGridBackground(false);
                weeklyDetails.barChart.setTouchEnabled(false);
                weeklyDetails.barChart.setDragEnabled(true);
                weeklyDetails.barChart.setScaleEnabled(false);
                ChartMarkerView weekMarker = new ChartMarkerView(weeklyDetails);
                weekMarker.setChartView(weeklyDetails.barChart);
                weeklyDetails.barChart.setMarker(weekMarker);
                Legend weekLegend = weeklyDetails.barChart.getLegend();
                weekLegend.mVerticalAlignment = 3;
                weekLegend.mHorizontalAlignment = 1;
                weekLegend.mOrientation = 1;
                weekLegend.mDrawInside = false;
                XAxis weekXAxis = weeklyDetails.barChart.getXAxis();
                weekXAxis.mGranularity = 1;
                weekXAxis.mGranularityEnabled = true;
                weekXAxis.mCenterAxisLabels = true;
                weekXAxis.mPosition = 2;
                weekXAxis.mAxisValueFormatter = new DateAxisFormatter(weeklyDetails.labels);
                YAxis weekLeftAxis = weeklyDetails.barChart.getAxisLeft();
                weekLeftAxis.mAxisValueFormatter = new DefaultValueFormatter();
                weekLeftAxis.mDrawGridLines = false;
                weekLeftAxis.setAxisMinimum(0);
                weekLeftAxis.mAxisValueFormatter = new ByteSizeFormatter(12);
                weeklyDetails.barChart.getAxisRight().mEnabled = false;
                // weeklyDetails.records keeps forward period order from doInBackground, so bar
                // index 0 is the first period in periods.
                int weekCount = weeklyDetails.records.size();
                ArrayList weekRx = new ArrayList();
                ArrayList weekTx = new ArrayList();

                for (int weekIndex = 0; weekIndex < weekCount; weekIndex++) {
                    DataUsageRecord weekRecord = (DataUsageRecord) weeklyDetails.records.get(weekIndex);
                    float weekMobileMb = AppHelpers.toMegabytes(weekRecord.mobileSent + weekRecord.mobileReceived);
                    weekRx.add(new BarEntry(weekIndex, weekMobileMb));
                    float weekWifiMb = AppHelpers.toMegabytes(weekRecord.wifiSent + weekRecord.wifiReceived);
                    weekTx.add(new BarEntry(weekIndex, weekWifiMb));
                }

                if (weeklyDetails.barChart.getData() == null || weeklyDetails.barChart.getData().getDataSetCount() <= 0) {
                    String rxWeekLabel = weeklyDetails.getResources().getString(R.string.details_label_rx);
                    BarDataSet rxWeekSet = new BarDataSet(rxWeekLabel, weekRx);
                    rxWeekSet.setColor(Color.parseColor("#3F51B5"));
                    String txWeekLabel = weeklyDetails.getResources().getString(R.string.details_label_tx);
                    BarDataSet txWeekSet = new BarDataSet(txWeekLabel, weekTx);
                    txWeekSet.setColor(Color.parseColor("#009688"));
                    BarData weekData = new BarData(new BarDataSet[]{rxWeekSet, txWeekSet});
                    weekData.setValueFormatter(new DefaultValueFormatter());
                    weeklyDetails.barChart.setData(weekData);
                } else {
                    weeklyDetails.barChart.getData().getDataSetByIndex(0).setValues(weekRx);
                    weeklyDetails.barChart.getData().getDataSetByIndex(1).setValues(weekTx);
                    weeklyDetails.barChart.getData().notifyDataChanged();
                    weeklyDetails.barChart.notifyDataSetChanged();
                }

                weeklyDetails.barChart.getBarData().mBarWidth = 0.4F;
                weeklyDetails.barChart.getXAxis().setAxisMinimum(0);
                weeklyDetails.barChart.getXAxis().setAxisMaximum(weekCount * weeklyDetails.barChart.getBarData().getGroupWidth());
                weeklyDetails.barChart.groupBars(0);
                weeklyDetails.barChart.invalidate();
                ((AlertDialog) this.holder).dismiss();
                super.onPostExecute(voidResult);
                break;

            case 5:
                Sortby_Year yearlyDetails = (Sortby_Year) this.owner;
                yearlyDetails.recordAdapter = new DetailListAdapter(yearlyDetails, yearlyDetails.records);
                yearlyDetails.recordListView.setAdapter(yearlyDetails.recordAdapter);
                yearlyDetails.recordAdapter.notifyDataSetChanged();
                yearlyDetails.recordListView.setOnItemClickListener(new ItemClickListener(this, 6));
                // The yearly chart uses the monthly colours and ValueLabelFormatter(12). Its
                // records were added from the last period down to the first.
                yearlyDetails.barChart = yearlyDetails.findViewById(R.id.details_chart);
                yearlyDetails.barChart.getDescription().mEnabled = false;
                yearlyDetails.barChart.setPinchZoom(false);
                yearlyDetails.barChart.setDrawBarShadow(false);
                yearlyDetails.barChart.setDrawGridBackground(false);
                yearlyDetails.barChart.setTouchEnabled(false);
                yearlyDetails.barChart.setDragEnabled(true);
                yearlyDetails.barChart.setScaleEnabled(false);
                ChartMarkerView yearMarker = new ChartMarkerView(yearlyDetails);
                yearMarker.setChartView(yearlyDetails.barChart);
                yearlyDetails.barChart.setMarker(yearMarker);
                Legend yearLegend = yearlyDetails.barChart.getLegend();
                yearLegend.mVerticalAlignment = 3;
                yearLegend.mHorizontalAlignment = 1;
                yearLegend.mOrientation = 1;
                yearLegend.mDrawInside = false;
                XAxis yearXAxis = yearlyDetails.barChart.getXAxis();
                yearXAxis.mGranularity = 1;
                yearXAxis.mGranularityEnabled = true;
                yearXAxis.mCenterAxisLabels = true;
                yearXAxis.mPosition = 2;
                yearXAxis.mAxisValueFormatter = new DateAxisFormatter(yearlyDetails.labels);
                YAxis yearLeftAxis = yearlyDetails.barChart.getAxisLeft();
                yearLeftAxis.mAxisValueFormatter = new DefaultValueFormatter();
                yearLeftAxis.mDrawGridLines = false;
                yearLeftAxis.setAxisMinimum(0);
                yearLeftAxis.mAxisValueFormatter = new ValueLabelFormatter(12);
                yearlyDetails.barChart.getAxisRight().mEnabled = false;
                // Each yearly record gives one bar pair at its index, sized by the same sent plus
                // received sum as the other charts.
                int yearCount = yearlyDetails.records.size();
                ArrayList yearRx = new ArrayList();
                ArrayList yearTx = new ArrayList();

                for (int yearIndex = 0; yearIndex < yearCount; yearIndex++) {
                    DataUsageRecord yearRecord = (DataUsageRecord) yearlyDetails.records.get(yearIndex);
                    float yearMobileMb = AppHelpers.toMegabytes(yearRecord.mobileSent + yearRecord.mobileReceived);
                    yearRx.add(new BarEntry(yearIndex, yearMobileMb));
                    float yearWifiMb = AppHelpers.toMegabytes(yearRecord.wifiSent + yearRecord.wifiReceived);
                    yearTx.add(new BarEntry(yearIndex, yearWifiMb));
                }

                if (yearlyDetails.barChart.getData() == null || yearlyDetails.barChart.getData().getDataSetCount() <= 0) {
                    String rxYearLabel = yearlyDetails.getResources().getString(R.string.details_label_rx);
                    BarDataSet rxYearSet = new BarDataSet(rxYearLabel, yearRx);
                    rxYearSet.setColor(Color.parseColor("#009688"));
                    String txYearLabel = yearlyDetails.getResources().getString(R.string.details_label_tx);
                    BarDataSet txYearSet = new BarDataSet(txYearLabel, yearTx);
                    txYearSet.setColor(Color.parseColor("#673AB7"));
                    BarData yearData = new BarData(new BarDataSet[]{rxYearSet, txYearSet});
                    yearData.setValueFormatter(new DefaultValueFormatter());
                    yearlyDetails.barChart.setData(yearData);
                } else {
                    yearlyDetails.barChart.getData().getDataSetByIndex(0).setValues(yearRx);
                    yearlyDetails.barChart.getData().getDataSetByIndex(1).setValues(yearTx);
                    yearlyDetails.barChart.getData().notifyDataChanged();
                    yearlyDetails.barChart.notifyDataSetChanged();
                }

                yearlyDetails.barChart.getBarData().mBarWidth = 0.4F;
                yearlyDetails.barChart.getXAxis().setAxisMinimum(0);
                yearlyDetails.barChart.getXAxis().setAxisMaximum(yearCount * yearlyDetails.barChart.getBarData().getGroupWidth());
                yearlyDetails.barChart.groupBars(0);
                yearlyDetails.barChart.invalidate();
                ((AlertDialog) this.holder).dismiss();
                super.onPostExecute(voidResult);
                break;

            case 6:
                MainCheckSupor5G checkActivity = (MainCheckSupor5G) this.owner;
                try {
                    // An exception thrown while showing the result is swallowed, and the dialog is
                    // still dismissed below because the dismiss sits outside the try.
                    int sdkVersion = Build.VERSION.SDK_INT;
                    // Up to API 29, the result is shown only if canCheck passes; otherwise the
                    // second "no" layout is made visible and the other two are gone. Above API
                    // 29, the result is shown directly.
                    if (sdkVersion <= Build.VERSION_CODES.Q) {
                        if (checkActivity.canCheck()) {
                            MainCheckSupor5G.showResult(checkActivity);
                        } else {
                            RelativeLayout layoutNo1 = checkActivity.findViewById(R.id.layout_5g_no1);
                            RelativeLayout layoutNo2 = checkActivity.findViewById(R.id.layout_5g_no2);
                            RelativeLayout layoutNo3 = checkActivity.findViewById(R.id.layout_5g_no3);
                            layoutNo1.setVisibility(View.GONE);
                            layoutNo3.setVisibility(View.GONE);
                            layoutNo2.setVisibility(View.VISIBLE);
                        }
                    } else {
                        MainCheckSupor5G.showResult(checkActivity);
                    }
                } catch (Exception ignored) {
                }
                ((ProgressDialog) this.holder).dismiss();
                // By the time this runs, the 3500 ms wait has passed and the arc animation, which
                // lasts 3000 ms, has completed.
                super.onPostExecute(voidResult);
                break;

            case 7: {
                MainWhoIsConnect connectScan = (MainWhoIsConnect) this.owner;

                // connectedDevices was changed on the worker thread, and the adapter is told about
                // it here on the UI thread.
                connectScan.deviceAdapter.notifyDataSetChanged();
                // The label joins the subnet prefix held in holder with refreshCount, so it shows
                // the last address probed. For example, count 40 shows the prefix followed by 40.
                connectScan.countText.setText(((String) this.holder) + String.valueOf(connectScan.refreshCount));
                // Progress goes from 1 to 255, one step per chained run.
                connectScan.scanProgress.setProgress(connectScan.refreshCount);

                // When the sweep has ended, the four scan views are hidden and a toast is shown.
                // While autoRefresh is true, clearing scanning stops the chain after the current
                // run without hiding anything.
                if (!connectScan.autoRefresh) {
                    connectScan.scanButton.setVisibility(View.GONE);
                    connectScan.stopButton.setVisibility(View.GONE);
                    connectScan.againButton.setVisibility(View.GONE);
                    connectScan.headerLayout.setVisibility(View.GONE);
                    Toast.makeText(connectScan, "Finish Scanning !", Toast.LENGTH_SHORT).show();
                } else if (connectScan.scanning) {
                    // Each run starts the next one only after updating the UI, so at most one
                    // probe task of this chain runs at a time.
                    new BackgroundLoadTask(connectScan).execute();
                }
                super.onPostExecute(voidResult);
                break;
            }

            default:
                MainWifiScanner wifiScanner = (MainWifiScanner) this.owner;
                // The active network is read again here on the UI thread to find the connected
                // SSID that the adapter marks.
                ConnectivityManager connectMgr = (ConnectivityManager) wifiScanner.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = connectMgr.getActiveNetworkInfo();
                String ssidName = "";

                // With no active network, or one that is not connected Wi-Fi, ssidName stays
                // empty.
                if (activeNetwork != null) {
                    try {
                        // The SSID is read only while connected over Wi-Fi; otherwise it stays "".
                        if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI && activeNetwork.isConnected()) {
                            WifiManager wm = (WifiManager) wifiScanner.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                            ssidName = wm.getConnectionInfo().getSSID();
                            // Strips the surrounding quote characters that getSSID puts around a
                            // UTF-8 name, so a value of "Home" in quotes becomes Home. If this
                            // substring throws, ssidName keeps the unstripped value.
                            ssidName = ssidName.substring(1, ssidName.length() - 1);
                        }
                    } catch (Exception ignored) {
                    }
                }

                // The adapter is filled through its fields and shares the same list object held by
                // wifiScanner.networks.
                WifiListAdapter wifiListAdapter = new WifiListAdapter();
                wifiListAdapter.networks = wifiScanner.networks;
                wifiListAdapter.inflater = LayoutInflater.from(wifiScanner);
                wifiListAdapter.context = wifiScanner;
                wifiListAdapter.connectedSsid = ssidName;
                wifiScanner.wifiAdapter = wifiListAdapter;
                wifiScanner.wifiListView.setAdapter(wifiScanner.wifiAdapter);
                wifiScanner.wifiAdapter.notifyDataSetChanged();

                // The click listener is attached only when at least one network was found. On an
                // empty result, any listener set by an earlier run stays in place.
                if (wifiScanner.networks.size() > 0) {
                    wifiScanner.wifiListView.setOnItemClickListener(new ItemClickListener(this, 8));
                }
                ((AlertDialog) this.holder).dismiss();
                // Clears any animation on scanView once the list is shown.
                wifiScanner.scanView.clearAnimation();
                super.onPostExecute(voidResult);
                break;
        }
    }
}
