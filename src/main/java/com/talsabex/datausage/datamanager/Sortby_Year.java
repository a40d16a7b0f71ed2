/*
 * Sets up a screen of data usage by calendar year for the current year and the six before it.
 * onCreate builds each period from January 1 to December 31 of one year, oldest first. Each entry
 * is labelled with its four-digit year, and the chart labels hold the same text reversed, newest
 * first. A BackgroundLoadTask in mode 5 gets this activity, and toRecord turns one period into a
 * DataUsageRecord of mobile and Wi-Fi sent and received totals. Button, back handling and the ad
 * check follow the same pattern as the month and week screens.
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
import java.util.Calendar;
import java.util.Date;

public class Sortby_Year extends BaseActivity{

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
		setContentView(R.layout.activity_sortby_year);

		periods = new ArrayList<UsageEntry>();
		records = new ArrayList();
		recordListView = findViewById(R.id.list1);
		labels = new ArrayList<String>();

		ArrayList<String> labelsFull = new ArrayList<String>();
		Calendar date = Calendar.getInstance();
		int periodCount = 7;

		// Seven years back, then one year forward at the top of each pass: with the current year
		// Y, entries cover Y-6 through Y.
		date.add(Calendar.YEAR, -7);
		DateFormat formatter = new SimpleDateFormat("yyyy");
		DateFormat formatterDate = new SimpleDateFormat("yyyy");

		for (int i = 0; i < periodCount; i++) {
			date.add(java.util.Calendar.YEAR, 1);
			// Month and day are reset on each pass because the previous pass left date on December
			// 31, and the year add keeps that day; without the reset, periodStart would fall on
			// the last day of the year.
			date.set(java.util.Calendar.MONTH, java.util.Calendar.JANUARY);
			date.set(java.util.Calendar.DAY_OF_MONTH, 1);
			Date periodStart = date.getTime();

			// The month is set before the day, so setting day 31 is valid in December and lands on
			// the year's last day.
			date.set(java.util.Calendar.MONTH, java.util.Calendar.DECEMBER);
			date.set(java.util.Calendar.DAY_OF_MONTH, 31);
			Date periodEnd = date.getTime();

			UsageEntry entry = new UsageEntry();
			entry.label = formatter.format(periodStart);
			entry.startDate = AppHelpers.startOfDay(periodStart);
			entry.endDate = AppHelpers.endOfDay(periodEnd);

			periods.add(entry);

			// date sits on December 31 of the period's year, and both formatters use the same
			// pattern, so this chart label equals the entry label.
			String day = formatterDate.format(date.getTime());
			labelsFull.add(day);
		}

		// Reversal puts the current year first in labels while periods stays oldest first.
		for (int i = labelsFull.size() - 1; i >= 0; i--) {
			labels.add(labelsFull.get(i));
		}

		new BackgroundLoadTask(this, 5).execute();

		findViewById(R.id.button1).setOnClickListener(new ClickHandler(this, 8));

		getBackDispatcher().addCallback(this, new NavigationTask(this, 13));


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
     * the row describes the same year. The raw start and end values are also kept as text in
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
