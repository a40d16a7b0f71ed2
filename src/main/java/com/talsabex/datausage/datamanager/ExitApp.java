/*
 * Shows the exit screen with close and rate buttons, both handled by ExitAppClickListener with
 * mode 1 for btnExit and 0 for btnRate, and routes system back to NavigationTask mode 1. The same
 * Premium and isRemoveAd1 preferences gate the native ad as on the other screens, and this screen
 * loads no interstitial.
 */
package com.talsabex.datausage.datamanager;

import app.datausage.AdHelper;
import app.datausage.ExitAppClickListener;
import app.datausage.NavigationTask;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.google.android.ads.nativetemplates.TemplateView;

import androidx.appcompat.app.AppCompatActivity;

public class ExitApp extends AppCompatActivity {

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Runs before setContentView, so the layout is inflated after whatever theme change it
		// makes.
		AdHelper.applyTheme(this);
		setContentView(R.layout.activity_exit_app);
		Button btnClose = findViewById(R.id.btnExit);
		Button btnRate = findViewById(R.id.btnRate);
		btnClose.setOnClickListener(new ExitAppClickListener(this, 1));
		btnRate.setOnClickListener(new ExitAppClickListener(this, 0));
		getOnBackPressedDispatcher().addCallback(this, new NavigationTask(this, 1));
		SharedPreferences sharedPreferences1 = getSharedPreferences(AdHelper.PREFS_NAME, 0);
		sharedPreferences1.edit();
		int isRemoverAds = sharedPreferences1.getInt("Premium", 0);
		if (isRemoverAds == 0) {
			if (!sharedPreferences1.getBoolean("isRemoveAd1", false)) {
				AdHelper.preloadAds(this);
				AdHelper.loadNativeAd(this);
			} else {
				Log.d("RemoveAds", "Remove ads On");
				TemplateView template = this.findViewById(R.id.my_template);
				template.setVisibility(View.GONE);
			}
		}
	}
}
