/*
 * Sets up a screen of data usage by week for the current week and the six before it. onCreate
 * walks backwards from today, building each period from the week's first day, as the Calendar's
 * locale defines it, through six days later. As a result, periods run newest first and the labels
 * keep that same order. A BackgroundLoadTask in mode 4 gets this activity, and toRecord turns one
 * period into a DataUsageRecord of mobile and Wi-Fi totals. Button, back handling and the ad check
 * follow afterwards.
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
import base.TextHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class Sortby_Weekly extends BaseActivity{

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
		setContentView(R.layout.activity_sortby_week);
		
		periods = new ArrayList<UsageEntry>();
		records = new ArrayList();
		recordListView = findViewById(R.id.list1);
		labels = new ArrayList<String>();

		ArrayList<String> labelsFull = new ArrayList<String>();
		Calendar date = Calendar.getInstance();
		int periodCount = 7;

		// walks back one week per iteration, starting with the current week
		for (int i = 0; i < periodCount; i++) {
			// The week number is read before the date moves, so it names the week being built; the
			// list entry shows it as "Week N" and the chart as "W N".
			int week = date.get(Calendar.WEEK_OF_YEAR);
			// Setting DAY_OF_WEEK stays within the current week and moves to its first day, which
			// depends on the default locale: Sunday in some locales, Monday in others.
			date.set(java.util.Calendar.DAY_OF_WEEK, date.getFirstDayOfWeek());
			Date periodStart = date.getTime();
			// The week's first day plus six days is its last day, so each range holds all seven.
			date.add(java.util.Calendar.DAY_OF_YEAR, 6);
			Date periodEnd = date.getTime();

			UsageEntry entry = new UsageEntry();
			entry.label = TextHelper.concat("Week ", week);
			entry.startDate = AppHelpers.startOfDay(periodStart);
			entry.endDate = AppHelpers.endOfDay(periodEnd);

			periods.add(entry);

			String day = "W " + week;
			labelsFull.add(day);

			// After the six-day add, date is on the week's last day; going back one week lands in
			// the previous week, and the next pass resets it to that week's first day.
			date.add(java.util.Calendar.WEEK_OF_YEAR, -1);
		}

		// The labels are copied in order without reversing, because periods is already newest
		// first; labels[0] is the current week.
		for (int i = 0; i < labelsFull.size(); i++) {
			labels.add(labelsFull.get(i));
		}

		new BackgroundLoadTask(this,4).execute();

		findViewById(R.id.button1).setOnClickListener(new ClickHandler(this,7));

		getBackDispatcher().addCallback(this, new NavigationTask(this,12));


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
     * the row describes the same week. The raw start and end values are also kept as text in
     * startText and endText.
     */
    public final DataUsageRecord toRecord(UsageEntry entry) {
        TrafficTotals mobile = AppHelpers.mobileTotals(this, entry.startDate, entry.endDate);
        TrafficTotals wifi = AppHelpers.wifiTotals(this, entry.startDate, entry.endDate);

        DataUsageRecord row = new DataUsageRecord();
        // The title carries the "Week N" label, while the chart uses the shorter "W N" form built
        // in onCreate.
        row.title = entry.label;
        row.mobileReceived = mobile.received;
        row.mobileSent = mobile.sent;
        row.wifiReceived = wifi.received;
        row.wifiSent = wifi.sent;
        row.startText = entry.startDate + "";
        row.endText = entry.endDate + "";

        return row;
    }
    

    
   
}
