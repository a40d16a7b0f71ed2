/*
 * Shows a list of app usage for the range carried by the launching intent. onCreate finds the two
 * date panels and arrows, hides the end arrow, and gives each panel and button1 a
 * SortbyClickListener with its own mode. When extras exist, it shows both dates as MMM d, yyyy
 * text and starts a BackgroundLoadTask in mode 3 with this activity. The views, the range and
 * usageList are held in public fields that are set before the task starts.
 */
package com.talsabex.datausage.datamanager;

import app.datausage.AdHelper;
import app.datausage.BackgroundLoadTask;
import app.datausage.SortbyClickListener;
import app.datausage.NavigationTask;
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

import base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * App usage list between two dates taken from the launching intent. The start and end date panels
 * each get their own SortbyClickListener mode.
 */
public class Sortby_ListApplication extends BaseActivity{


	public RelativeLayout startDateLayout;
	public RelativeLayout endDateLayout;

	public ImageView startArrow;
	public ImageView endArrow;
	/**
	 * Starts at 1, and onCreate leaves it unchanged while hiding endArrow, so the start arrow is
	 * the only one visible at first.
	 */
	public int arrowState = 1;


    /**
     * Both stay 0 when no extras arrive; otherwise they hold the raw long values read from the
     * intent.
     */
    public long dateStart = 0;
    public long dateEnd = 0;
    public ArrayList usageList;
    public UsageListAdapter usageAdapter;

    public ListView usageListView;

    public int usageType =0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdHelper.applyTheme(this);
        setContentView(R.layout.activity_sortby_listapp);
        usageList=new ArrayList();
        usageListView=findViewById(R.id.list2);

        TextView startDateText = findViewById(R.id.datestart);
        TextView endDateText = findViewById(R.id.dateend);

        startDateLayout = findViewById(R.id.relativelayout_start);
        endDateLayout = findViewById(R.id.relativelayout_end);

        startArrow = findViewById(R.id.arrow1);
        endArrow = findViewById(R.id.arrow2);

        endArrow.setVisibility(View.INVISIBLE);

        startDateLayout.setOnClickListener(new SortbyClickListener(this, 1));
        endDateLayout.setOnClickListener(new SortbyClickListener(this, 2));

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            dateStart = extras.getLong("l_datestart");
            dateEnd = extras.getLong("l_dateend");
            usageType= extras.getInt("TYPE");

            // format receives the longs boxed as Long, which DateFormat formats as epoch
            // milliseconds.
            SimpleDateFormat sdf=new SimpleDateFormat("MMM d, yyyy");

            startDateText.setText(sdf.format(dateStart));
            endDateText.setText(sdf.format(dateEnd));

            BackgroundLoadTask task = new BackgroundLoadTask(this,3);
            task.execute();
        }else{
            // The activity is not finished here, so the listeners and ads below are still set up
            // without a date range.
            Intent goHome =new Intent(getApplicationContext(), MainActivity.class);
            startActivity(goHome);
        }


        // Here button1 uses SortbyClickListener mode 0, not the ClickHandler used by the other
        // screens.
        findViewById(R.id.button1).setOnClickListener(new SortbyClickListener(this, 0));


        getBackDispatcher().addCallback(this, new NavigationTask(this, 11));

        SharedPreferences mPrefs = getSharedPreferences(AdHelper.PREFS_NAME,MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mPrefs.edit();
        int mPremium = mPrefs.getInt("Premium", 0);
        // Unlike the sibling screens, this branch preloads ads and loads a native ad but does not
        // load an interstitial.
        if (mPremium == 0) {
            if(mPrefs.getBoolean("isRemoveAd1", false)){
                Log.d("RemoveAds","Remove ads On");
                com.google.android.ads.nativetemplates.TemplateView template = findViewById(R.id.my_template);
                template.setVisibility(View.GONE);
            }else {
                AdHelper.preloadAds(this);
                AdHelper.loadNativeAd(this);
            }
        }

    }

}
