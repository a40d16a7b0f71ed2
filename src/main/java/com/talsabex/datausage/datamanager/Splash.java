/*
 * Runs the launch screen: a six-second progress animation, a query for owned in-app purchases, and
 * then a branch on stored preferences. When Premium is 0 and isRemoveAd1 is set, a
 * SplashAnimationListener is attached to the animation. When Premium is 0 and ads are allowed, a
 * SplashCountDownTimer drives the loading text and consent is requested through a shared
 * AnalyticsHost. If ads may then be requested, an app-open ad is shown and a SplashTask thread
 * starts, and adStarted lets that step happen at most once per activity instance.
 */
package com.talsabex.datausage.datamanager;

import billing.BillingSetup;

import purchase.PurchaseQuery;

import billing.BillingConnection;

import usage.AdCallback;
import app.datausage.AdHelper;
import app.datausage.SplashTask;
import app.datausage.ProgressAnimation;
import app.datausage.SplashCountDownTimer;
import app.datausage.SplashAnimationListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import consent.AnalyticsHost;

import com.google.android.gms.internal.ads.Jj;

import base.BaseActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import ads.AppOpenAds;

import consent.ConsentPreferences;

public class Splash extends BaseActivity implements AdCallback {
    
	public static final int DEFAULT_FLAG = 0;
	public Jj prefsHolder;

	public final AtomicBoolean adStarted = new AtomicBoolean(false);
	public final AtomicBoolean finished = new AtomicBoolean(false);
	
	public long secondsRemaining;
	public AnalyticsHost consentHost;
    
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 AdHelper.applyTheme(this);
		setContentView(R.layout.fragment_spash);
		ProgressBar progressBar = findViewById(R.id.bar);
		
        ProgressAnimation anim = new ProgressAnimation(0);
        anim.progressView = progressBar;
        anim.fromProgress = 0.0F;
        anim.toProgress = 100.0F;
        anim.setDuration(6000);
        
        progressBar.setAnimation(anim);
        
        BillingSetup inapp = new BillingSetup(this, this);
        // query the in-app purchases already owned
        PurchaseQuery builder = new PurchaseQuery(4);
        builder.productType = "inapp";
        PurchaseQuery params = new PurchaseQuery(builder, (byte) 0);
        ConsentPreferences purchasesListener = new ConsentPreferences(inapp, 1);
        ((BillingConnection) inapp.client).queryPurchases(params, purchasesListener);
        
        prefsHolder = new Jj(this, 8);
        // When Premium is nonzero, none of the branches below run, so no animation listener, timer
        // or consent request is set up.
        if (((SharedPreferences) prefsHolder.p).getInt("Premium", 0) == 0) {
            if (((SharedPreferences) prefsHolder.p).getBoolean("isRemoveAd1", false)) {
            	
            	anim.setAnimationListener(new SplashAnimationListener(this));
            } else {
                TextView loadingText = findViewById(R.id.adloading);
                
                new SplashCountDownTimer(this, loadingText).start();
                
                Context context = this.getApplicationContext();
    
                // The AnalyticsHost is created once and then reused through its static instance
                // for the rest of the process.
                if (AnalyticsHost.instance == null) {
                    AnalyticsHost.instance = new AnalyticsHost(context, 7);
                }
    
                consentHost = AnalyticsHost.instance;
    
                consentHost.requestConsent(this, new ConsentPreferences(this, 4));
    
                // getAndSet returns the old value and stores true in one step, so only the first
                // path to reach it shows the ad and starts the preload thread.
                if (consentHost.consentState.canRequestAds() && !adStarted.getAndSet(true)) {
                    AppOpenAds.getInstance().show(this, null);
        
                    Thread preloadThread = new Thread(new SplashTask(this, 0));
                    preloadThread.start();
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        
        // finishAffinity also closes the activities below this one in the task that share its
        // affinity, so leaving the splash with back exits those screens too.
        finishAffinity();
    }
    
}
