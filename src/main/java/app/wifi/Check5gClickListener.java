/*
 * One click handler whose action code, fixed at construction, picks its effect on the 5G check
 * screen. Code 0 returns to the main activity through the ad helper, and any other code starts a
 * background load task with argument 6.
 */
package app.wifi;

import android.content.Intent;
import android.view.View;

import app.datausage.AdHelper;
import app.datausage.BackgroundLoadTask;

import com.talsabex.datausage.datamanager.MainActivity;
import com.talsabex.datausage.datamanager.update_14012025.MainCheckSupor5G;

public final class Check5gClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final MainCheckSupor5G activity;

    public Check5gClickListener(MainCheckSupor5G activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AdHelper.startWithAd(activity, new Intent(activity.getApplicationContext(), MainActivity.class));
                break;

            default:
                // A new task object is built on each click, since an AsyncTask instance can
                // execute only once.
                new BackgroundLoadTask(activity, 6).execute();
                break;
        }
    }
}
