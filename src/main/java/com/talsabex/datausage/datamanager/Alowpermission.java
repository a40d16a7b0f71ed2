/*
 * Shows the usage-access prompt screen and decides which screen comes after it. onCreate reads a
 * target number and a date range from the launching intent, maps targets 1 to 6 onto six
 * activities in nextIntent, starts two blinking images and attaches the button listeners.
 * MainActivity.openWithUsagePermission launches it with the go, TYPE and date extras when usage
 * access is missing, and back from here opens MainActivity.
 */
package com.talsabex.datausage.datamanager;

import app.datausage.ActionClickListener;
import app.ads.ui.ClickHandler;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Alowpermission extends AppCompatActivity {

	public static final int DEFAULT_TYPE = 0;
	public Intent nextIntent;
	/**
	 * Stays 1 only when the intent has no extras; with extras but no go key, Bundle.getInt gives 0
	 * and no nextIntent is built.
	 */
	public int target = 1;
	public long dateStart = 0;
	public long dateEnd = 0;

	@Override
	public final void onBackPressed() {
		super.onBackPressed();
		// Started after the default back handling, so pressing back on this screen opens
		// MainActivity.
		startActivity(new Intent(getApplicationContext(), MainActivity.class));
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.u_activity_per);
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			this.target = extras.getInt("go");
			this.dateStart = extras.getLong("l_datestart");
			this.dateEnd = extras.getLong("l_dateend");
		}
		int screen = this.target;
		if (screen == 1) {
			this.nextIntent = new Intent(getApplicationContext(), L_AppUsageByday.class);
			// Only the per-day target forwards data: TYPE 0 makes L_AppUsageByday.reload go to
			// MainActivity, and the date pair is passed through unchanged.
			this.nextIntent.putExtra("TYPE", 0);
			this.nextIntent.putExtra("l_datestart", this.dateStart);
			this.nextIntent.putExtra("l_dateend", this.dateEnd);
		} else if (screen == 2) {
			this.nextIntent = new Intent(getApplicationContext(), SortbyDay.class);
		} else if (screen == 3) {
			this.nextIntent = new Intent(getApplicationContext(), SortbyMonth.class);
		} else if (screen == 4) {
			this.nextIntent = new Intent(getApplicationContext(), Sortby_Weekly.class);
		} else if (screen == 5) {
			this.nextIntent = new Intent(getApplicationContext(), Sortby_Year.class);
		} else if (screen == 6) {
			this.nextIntent = new Intent(getApplicationContext(), Customdate_select.class);
		}
		ImageView imageView = findViewById(R.id.img_per_1);
		AlphaAnimation animation = new AlphaAnimation(0.2f, 1.0f);
		animation.setDuration(800);
		// The fade never stops on its own.
		animation.setRepeatCount(Animation.INFINITE);
		animation.setFillAfter(true);
		imageView.startAnimation(animation);
		ImageView imageView2 = findViewById(R.id.img_per_2);
		AlphaAnimation animation2 = new AlphaAnimation(0.2f, 1.0f);
		// Half the first image's duration, so the second image blinks twice as fast.
		animation2.setDuration(400);
		animation2.setRepeatCount(Animation.INFINITE);
		animation2.setFillAfter(true);
		imageView2.startAnimation(animation2);
		TextView btnEnable = findViewById(R.id.button2);
		findViewById(R.id.button2).setOnClickListener(new ActionClickListener(this, btnEnable, 0));
		findViewById(R.id.button1).setOnClickListener(new ClickHandler(this, 1));
	}
}
