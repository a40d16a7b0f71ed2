package app.wifi;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.datausage.AdHelper;
import app.datausage.BackgroundLoadTask;

import com.talsabex.datausage.datamanager.MainActivity;
import com.talsabex.datausage.datamanager.update_14012025.MainCheckSupor5G;

/**
 * Action 0 returns to MainActivity through AdHelper; any other action starts a new
 * BackgroundLoadTask with argument 6 on every click.
 */
public final class Check5gClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final MainCheckSupor5G activity;

    public Check5gClickListener(MainCheckSupor5G maincheckspor5g, int i) {
        action = i;
        activity = maincheckspor5g;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MainCheckSupor5G maincheckspor5g;
                Context context;
                maincheckspor5g = activity;
                // The intent uses the application context, while the activity itself is passed to
                // AdHelper.
                context = maincheckspor5g.getApplicationContext();
                AdHelper.startWithAd(maincheckspor5g, new Intent(context, MainActivity.class));
                break;

            default:
                new BackgroundLoadTask(activity, 6).execute();
                break;
        }
    }
}
