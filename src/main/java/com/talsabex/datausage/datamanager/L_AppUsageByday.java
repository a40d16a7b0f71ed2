/*
 * Shows one day's app usage list for the range passed in through l_datestart and l_dateend.
 * onCreate reads the range and TYPE, prints the start day in the header and runs
 * BackgroundLoadTask to fill the list; with no extras it opens MainActivity instead. Next, back
 * and the top back icon use UsageDayClickListener modes 1, 2 and 0, while reload picks the screen
 * to leave for from TYPE.
 */
package com.talsabex.datausage.datamanager;

import app.datausage.AdHelper;
import app.datausage.BackgroundLoadTask;
import app.datausage.NavigationTask;
import datausage.UsageDayClickListener;
import app.datausage.UsageListAdapter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class L_AppUsageByday extends AppCompatActivity {
	public RelativeLayout btnBack;
	public RelativeLayout btnNext;
	public ImageView imgRight;
	public ImageView imgLeft;
	public int page = 1;
	public ListView usageListView;
	public long dateStart = 0;
	public long dateEnd = 0;
	public int type = 0;
	public ArrayList usageList;
	public UsageListAdapter usageAdapter;

	/**
	 * TYPE 0 leads to MainActivity and 1 leads to SortbyDay, each through AdHelper.startWithAd;
	 * any other value returns without navigating.
	 */
	public static void reload(L_AppUsageByday l_day_usage) {
		Intent intent;
		int type = l_day_usage.type;
		if (type == 0) {
			intent = new Intent(l_day_usage.getApplicationContext(), MainActivity.class);
		} else if (type != 1) {
			return;
		} else {
			intent = new Intent(l_day_usage.getApplicationContext(), SortbyDay.class);
		}

		AdHelper.startWithAd(l_day_usage, intent);
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		AdHelper.applyTheme(this);
		setContentView(R.layout.activity_l__usage_day);
		usageList = new ArrayList();
		usageListView = findViewById(R.id.listviewapp);

		TextView txtdate = findViewById(R.id.txtdate);
		btnNext = findViewById(R.id.btnnext);
		btnBack = findViewById(R.id.btnBack);

		imgRight = findViewById(R.id.imgRight);
		imgLeft = findViewById(R.id.imgLeft);

		// Hidden at start, while page is still 1.
		imgLeft.setVisibility(View.INVISIBLE);

		btnNext.setOnClickListener(new UsageDayClickListener(this, 1));
		btnBack.setOnClickListener(new UsageDayClickListener(this, 2));

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			dateStart = extras.getLong("l_datestart");
			dateEnd = extras.getLong("l_dateend");
			type = extras.getInt("TYPE");
			// The pattern gives an abbreviated weekday, abbreviated month, day of month and
			// four-digit year; only dateStart is shown.
			SimpleDateFormat simple = new SimpleDateFormat("EEE, MMM d, yyyy");
			String date = simple.format(dateStart);
			txtdate.setText(date);
			// Runs only when extras exist, so the task sees the range and TYPE read just above.
			new BackgroundLoadTask(this, 0).execute();
		} else {
			Intent netIntent = new Intent(getApplicationContext(), MainActivity.class);
			startActivity(netIntent);
		}

		findViewById(R.id.imgBack).setOnClickListener(new UsageDayClickListener(this, 0));
		getOnBackPressedDispatcher().addCallback(this, new NavigationTask(this, 3));
		SharedPreferences sharedPreferences1 = getSharedPreferences(AdHelper.PREFS_NAME, 0);
		sharedPreferences1.edit();
		// Banner and interstitial load only when Premium is 0 and isRemoveAd1 is false; with ads
		// removed the code only logs.
		int isRemoverAds = sharedPreferences1.getInt("Premium", 0);
		if (isRemoverAds == 0) {
			if (!sharedPreferences1.getBoolean("isRemoveAd1", false)) {
				AdHelper.preloadAds(this);
				AdHelper.loadBannerAd(this);
				AdHelper.loadInterstitial(this);
			} else {
				Log.d("RemoveAds", "Remove ads On");
			}
		}
	}
}
