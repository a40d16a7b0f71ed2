/*
 * Sets up a screen of data usage for the last seven days, today included. onCreate builds one
 * UsageEntry per day with start-of-day and end-of-day bounds, oldest first. It also builds a
 * matching list of dd/MM chart labels and reverses them, so the labels run newest first. It then
 * starts a BackgroundLoadTask in mode 1 with this activity, wires the button and back handling,
 * and uses saved preferences to decide whether to hide or load ads.
 */
package com.talsabex.datausage.datamanager;

import app.ads.ui.ClickHandler;
import app.datausage.AdHelper;
import app.datausage.BackgroundLoadTask;
import app.datausage.DetailListAdapter;
import app.datausage.NavigationTask;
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

public class SortbyDay extends BaseActivity{

	public BarChart barChart;
	/**
	 * Holds one entry per day, from today minus six first to today last, and is filled in onCreate
	 * before the load task starts.
	 */
	public ArrayList<UsageEntry> usageItems;
	public ArrayList records;
	public DetailListAdapter recordAdapter;
	public ArrayList<String> labels;
	public ListView recordListView;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdHelper.applyTheme(this);
		setContentView(R.layout.activity_sortby_day);

		usageItems = new ArrayList<UsageEntry>();
		records = new ArrayList();
		recordListView = findViewById(R.id.list1);
		labels = new ArrayList<String>();

		ArrayList<String> labelsFull = new ArrayList<String>();
		java.util.Calendar date = java.util.Calendar.getInstance();
		int days = 7;

		// Stepping back seven days and then adding one at the top of each pass gives today minus
		// six through today; if today is the 10th, entries run from the 4th to the 10th.
		date.add(java.util.Calendar.DAY_OF_YEAR, -7);

		DateFormat formatter = new SimpleDateFormat("dd/MM");

		for (int i = 0; i < days; i++) {
			date.add(java.util.Calendar.DAY_OF_YEAR, 1);

			UsageEntry entry = new UsageEntry();
			entry.label = AppHelpers.formatDay(date.getTime());
			entry.startDate = AppHelpers.startOfDay(date.getTime());
			entry.endDate = AppHelpers.endOfDay(date.getTime());

			usageItems.add(entry);

			String day = formatter.format(date.getTime());
			labelsFull.add(day);
		}

		// The labels are copied backwards, so labels[0] is today while usageItems[0] is the oldest
		// day, and any code pairing the two lists by index has to allow for this.
		for (int i = labelsFull.size() - 1; i >= 0; i--) {
			labels.add(labelsFull.get(i));
		}

		new BackgroundLoadTask(this, 1).execute();

		findViewById(R.id.button1).setOnClickListener(new ClickHandler(this, 4));

		getBackDispatcher().addCallback(this, new NavigationTask(this, 8));
		SharedPreferences mPrefs = getSharedPreferences(AdHelper.PREFS_NAME,MODE_PRIVATE);
		SharedPreferences.Editor mEditor = mPrefs.edit();
		int mPremium = mPrefs.getInt("Premium", 0);
		// Ads are only touched when Premium is 0; any other stored value leaves the native
		// template view as the layout defines it.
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



}
