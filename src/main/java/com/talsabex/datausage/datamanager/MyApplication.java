/*
 * Creates one app-open ad manager when the process starts and records the activity that started
 * most recently. The callbacks are registered before the manager is built, and of the six
 * callbacks only onActivityStarted does any work.
 */
package com.talsabex.datausage.datamanager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.datausage.AppOpenAdManager;

/**
 * Holds the app-open ad manager and the activity last started, which the manager reloads ads for.
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {
	public AppOpenAdManager adManager;
	public Activity currentActivity;

	@Override
	public void onCreate() {
		super.onCreate();
		registerActivityLifecycleCallbacks(this);
		adManager = new AppOpenAdManager(this);
	}

	@Override
	public void onActivityStarted(Activity activity) {
		// Overwritten on each start; no other callback clears it, so it keeps the last started
		// activity.
		currentActivity = activity;
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle bundle) {
	}

	@Override
	public void onActivityResumed(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}
}
