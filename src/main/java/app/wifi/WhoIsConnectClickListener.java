/*
 * Drives the scan controls of MainWhoIsConnect, with one listener per button picked by an action
 * code. Codes 0 and 2 set the scanning flag, leave only the stop button and loading bar visible,
 * and start a BackgroundLoadTask. Code 1 clears the flag and leaves only the again button visible.
 * Any other code clears the flag and opens MainActivity through AdHelper.startWithAd.
 */
package app.wifi;

import android.content.Intent;
import android.view.View;

import app.datausage.AdHelper;
import app.datausage.BackgroundLoadTask;

import com.talsabex.datausage.datamanager.MainActivity;
import com.talsabex.datausage.datamanager.update_14012025.MainWhoIsConnect;

public final class WhoIsConnectClickListener implements android.view.View.OnClickListener {
   public final int action;
    public final MainWhoIsConnect activity;

    public WhoIsConnectClickListener(MainWhoIsConnect activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v){
        switch (this.action){
            case 0:
                activity.scanning = true;
                activity.againButton.setVisibility(View.GONE);
                activity.scanButton.setVisibility(View.GONE);
                activity.stopButton.setVisibility(View.VISIBLE);
                activity.loadingBar.setVisibility(View.VISIBLE);

                new BackgroundLoadTask(this.activity).execute();
                break;
            case 1:
                // Stopping only clears the flag and swaps the visible controls; this code cancels
                // no task.
                activity.scanning = false;
                activity.scanButton.setVisibility(View.GONE);
                activity.againButton.setVisibility(View.VISIBLE);
                activity.stopButton.setVisibility(View.GONE);
                activity.loadingBar.setVisibility(View.GONE);
                break;
            case 2:
                activity.scanning = true;
                activity.againButton.setVisibility(View.GONE);
                activity.scanButton.setVisibility(View.GONE);
                activity.stopButton.setVisibility(View.VISIBLE);
                activity.loadingBar.setVisibility(View.VISIBLE);

                new BackgroundLoadTask(this.activity).execute();
                break;
            // Any code outside 0 to 2, such as 3, lands here.
            default:
                activity.scanning = false;
                // The flag is cleared before leaving, and the application context is used to build
                // the intent.
                AdHelper.startWithAd(activity, new Intent(activity.getApplicationContext(), MainActivity.class));
        }
    }
}
