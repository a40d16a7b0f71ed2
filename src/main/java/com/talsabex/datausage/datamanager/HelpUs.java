/*
 * Shows a help screen with close, install and second close buttons, handled by HelpUsClickListener
 * in modes 0, 1 and 2, and routes system back to NavigationTask mode 2. For users without Premium
 * or isRemoveAd1 it preloads ads, loads an interstitial and requests an adaptive banner.
 */
package com.talsabex.datausage.datamanager;

import app.datausage.AdHelper;
import app.datausage.AdViewAttacher;
import app.datausage.HelpUsClickListener;
import app.datausage.NavigationTask;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class HelpUs extends AppCompatActivity {

	public ImageView imageView;
	public int currentIndex = 0;
	/**
	 * Four entries with a2 at positions 1 and 3; currentIndex starts at position 0.
	 */
	public final int[] images = {R.drawable.a1, R.drawable.a2, R.drawable.a3, R.drawable.a2};

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		AdHelper.applyTheme(this);
		setContentView(R.layout.help_us);
		findViewById(R.id.btnClose).setOnClickListener(new HelpUsClickListener(this, 0));
		getOnBackPressedDispatcher().addCallback(this, new NavigationTask(this, 2));
		this.imageView = findViewById(R.id.imgHelp);
		findViewById(R.id.btnInstall).setOnClickListener(new HelpUsClickListener(this, 1));
		findViewById(R.id.btnClose1).setOnClickListener(new HelpUsClickListener(this, 2));
		SharedPreferences sharedPreferences1 = getSharedPreferences(AdHelper.PREFS_NAME, 0);
		sharedPreferences1.edit();
		if (sharedPreferences1.getInt("Premium", 0) == 0) {
			if (!sharedPreferences1.getBoolean("isRemoveAd1", false)) {
				AdHelper.preloadAds(this);
				AdHelper.loadInterstitial(this);
				AdView adView = new AdView(this);
				adView.setAdUnitId(AdHelper.AD_UNIT);
				adView.setAdSize(AdHelper.getAdaptiveSize(this));
				Bundle extras = new Bundle();
				// The collapsible extra set to bottom is sent with the request as a network extras
				// bundle.
				extras.putString("collapsible", "bottom");
				AdRequest.Builder builder = new AdRequest.Builder();
				builder.addNetworkExtrasBundle(extras);
				AdRequest adRequest = new AdRequest(builder);
				adView.loadAd(adRequest);
				// The banner view is only created in this method, not added to a layout here;
				// AdViewAttacher receives it together with the activity.
				adView.setAdListener(new AdViewAttacher(this, adView, 1));
			} else {
				// With ads removed nothing else happens, since this screen has no native template
				// to hide.
				Log.d("RemoveAds", "Remove ads On");
			}
		}
	}
}
