/*
 * Lets the user pick a custom date range, with both ends defaulting to today. Each date label gets
 * its own Calendar and a DatePickerClickListener tagged 0 for the start and 1 for the end. The
 * confirm and back controls share DateRangeClickListener with modes 0 and 1, and system back goes
 * to NavigationTask mode 0. Ads load only for users who are not premium and have not removed ads.
 */
package com.talsabex.datausage.datamanager;

import app.datausage.AdHelper;
import app.datausage.DatePickerClickListener;
import app.datausage.DateRangeClickListener;
import app.datausage.NavigationTask;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.measurement.AppHelpers;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;

public class Customdate_select extends AppCompatActivity {
	public long startTime = 0;
	public long endTime = 0;

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_cusdate);
		TextView txt_freeTo = findViewById(R.id.txt_freeTo);
		TextView txt_freeFrom = findViewById(R.id.txt_freeFrom);
		Calendar freeFromCalendar = Calendar.getInstance();
		txt_freeFrom.setText(AppHelpers.formatDay(freeFromCalendar.getTime()));
		// Start is snapped to the beginning of today and end to the end of today, so the untouched
		// default covers one whole day.
		this.startTime = AppHelpers.startOfDay(freeFromCalendar.getTime());
		txt_freeFrom.setOnClickListener(
				new DatePickerClickListener(this, freeFromCalendar, txt_freeFrom, 0));
		Calendar freeToCalendar = Calendar.getInstance();
		txt_freeTo.setText(AppHelpers.formatDay(freeToCalendar.getTime()));
		this.endTime = AppHelpers.endOfDay(freeToCalendar.getTime());
		txt_freeTo.setOnClickListener(
				new DatePickerClickListener(this, freeToCalendar, txt_freeTo, 1));
		findViewById(R.id.btnConfirm).setOnClickListener(new DateRangeClickListener(this, 0));
		findViewById(R.id.imgBack).setOnClickListener(new DateRangeClickListener(this, 1));
		getOnBackPressedDispatcher().addCallback(this, new NavigationTask(this, 0));
		SharedPreferences sharedPreferences1 = getSharedPreferences(AdHelper.PREFS_NAME, 0);
		sharedPreferences1.edit();
		// A nonzero Premium skips both branches and leaves the native ad template as laid out;
		// only isRemoveAd1 hides it.
		if (sharedPreferences1.getInt("Premium", 0) == 0) {
			if (!sharedPreferences1.getBoolean("isRemoveAd1", false)) {
				AdHelper.preloadAds(this);
				AdHelper.loadInterstitial(this);
				AdHelper.loadNativeAd(this);
			} else {
				Log.d("RemoveAds", "Remove ads On");
				TemplateView template = this.findViewById(R.id.my_template);
				template.setVisibility(View.GONE);
			}
		}
	}
}
