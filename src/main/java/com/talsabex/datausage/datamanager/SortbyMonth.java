/*
 * Sets up a screen of data usage by calendar month for the current month and the six before it.
 * onCreate builds each period as the first to the last day of one month, oldest first. Each entry
 * is labelled with the full month name, and its chart label uses MM/yyyy; the chart labels are
 * then reversed to run newest first. A BackgroundLoadTask in mode 2 gets this activity, and
 * toRecord turns one period into a DataUsageRecord holding mobile and Wi-Fi sent and received
 * totals for that range.
 */
package com.talsabex.datausage.datamanager;

import app.ads.ui.ClickHandler;
import app.datausage.AdHelper;
import app.datausage.BackgroundLoadTask;
import app.datausage.DataUsageRecord;
import app.datausage.DetailListAdapter;
import app.datausage.NavigationTask;
import app.datausage.TrafficTotals;
import app.datausage.UsageEntry;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.gms.internal.measurement.AppHelpers;

import base.BaseActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class SortbyMonth extends BaseActivity{

	public BarChart barChart;
	public ArrayList<UsageEntry> periods;
	public ArrayList records;
	public DetailListAdapter recordAdapter;
	public ArrayList<String> labels;
	public ListView recordListView;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdHelper.applyTheme(this);
		setContentView(R.layout.activity_sortby_month);

		periods = new ArrayList<UsageEntry>();
		records = new ArrayList();
		recordListView = findViewById(R.id.list1);
		labels = new ArrayList<String>();

		ArrayList<String> labelsFull = new ArrayList<String>();
		java.util.Calendar date = java.util.Calendar.getInstance();
		int periodCount = 7;

		// Going back seven months and adding one at the top of each pass yields six months ago
		// through the current month, so periods is oldest first.
		date.add(java.util.Calendar.MONTH, -7);

		DateFormat formatter = new SimpleDateFormat("MMMM yyyy");
		DateFormat formatterDate = new SimpleDateFormat("MM/yyyy");

		for (int i = 0; i < periodCount; i++) {
			date.add(java.util.Calendar.MONTH, 1);
			// Setting the 1st makes periodStart the month's first day and lets the next two steps
			// find its last day; from March 1, adding a month gives April 1 and stepping back a
			// day gives March 31.
			date.set(java.util.Calendar.DAY_OF_MONTH, 1);
			Date periodStart = date.getTime();

			// last day of the same month
			date.add(java.util.Calendar.MONTH, 1);
			date.add(java.util.Calendar.DATE, -1);
			Date periodEnd = date.getTime();

			UsageEntry entry = new UsageEntry();
			entry.label = formatter.format(periodStart);
			entry.startDate = AppHelpers.startOfDay(periodStart);
			entry.endDate = AppHelpers.endOfDay(periodEnd);

			periods.add(entry);

			// At this point date sits on the month's last day, still in the same month, so this
			// MM/yyyy label names the same month as periodStart.
			String day = formatterDate.format(date.getTime());
			labelsFull.add(day);
		}

		// Reversal puts the current month first in labels while periods stays oldest first, so
		// index i in one list is not index i in the other.
		for (int i = labelsFull.size() - 1; i >= 0; i--) {
			labels.add(labelsFull.get(i));
		}

		new BackgroundLoadTask(this, 2).execute();

		findViewById(R.id.button1).setOnClickListener(new ClickHandler(this, 5));

		getBackDispatcher().addCallback(this, new NavigationTask(this, 9));

		SharedPreferences mPrefs = getSharedPreferences(AdHelper.PREFS_NAME,MODE_PRIVATE);
		SharedPreferences.Editor mEditor = mPrefs.edit();
		int mPremium = mPrefs.getInt("Premium", 0);
		// Ads are only touched when Premium is 0; with isRemoveAd1 set the native template is
		// hidden, otherwise the ad helpers start loading.
		if (mPremium == 0) {
			if(mPrefs.getBoolean("isRemoveAd1", false)){
				Log.d("RemoveAds","Remove ads On");
				com.google.android.ads.nativetemplates.TemplateView template = findViewById(R.id.my_template);
				template.setVisibility(View.GONE);
			}else {
				AdHelper.preloadAds(this);
				AdHelper.loadInterstitial(this);
				AdHelper.loadNativeAd(this);
			}
		}


	}

	/**
	 * Builds one list row for an entry. Both lookups use the same start and end, so every value in
	 * the row describes the same period. The raw start and end values are also kept as text in
	 * startText and endText.
	 */
	public final DataUsageRecord toRecord(UsageEntry entry) {
		TrafficTotals mobile = AppHelpers.mobileTotals(this, entry.startDate, entry.endDate);
		TrafficTotals wifi = AppHelpers.wifiTotals(this, entry.startDate, entry.endDate);

		DataUsageRecord row = new DataUsageRecord();
		row.title = entry.label;
		row.mobileReceived = mobile.received;
		row.mobileSent = mobile.sent;
		row.wifiReceived = wifi.received;
		row.wifiSent = wifi.sent;
		// Concatenating with an empty string stores the bounds in their default text form rather
		// than as formatted dates.
		row.startText = entry.startDate + "";
		row.endText = entry.endDate + "";

		return row;
	}

}
