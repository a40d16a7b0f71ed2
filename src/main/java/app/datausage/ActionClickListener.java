/*
 * Checks whether the app holds usage access (the GET_USAGE_STATS app op) when the enable button is
 * tapped. With access it opens the screen's nextIntent; otherwise it opens the system page where
 * that access is granted.
 */
package app.datausage;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.talsabex.datausage.datamanager.Alowpermission;

/**
 * Alowpermission's enable button: with usage access granted it opens the chosen screen
 * (nextIntent), else the system usage-access settings.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Alowpermission screen;

    public ActionClickListener(Alowpermission screen, TextView button, int kind) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        boolean granted = false;
        // Any exception while looking up the app's own uid or the app-ops service leaves granted
        // false, so the user is sent to the settings page.
        try {
            ApplicationInfo info = screen.getPackageManager().getApplicationInfo(screen.getPackageName(), 0);
            AppOpsManager appOps = (AppOpsManager) screen.getSystemService(Context.APP_OPS_SERVICE);
            granted = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, info.uid, info.packageName) == AppOpsManager.MODE_ALLOWED;
        } catch (Exception ignored) {
        }
        // Only MODE_ALLOWED counts as granted, and a null nextIntent also falls back to the
        // settings page.
        if (granted && screen.nextIntent != null) {
            screen.startActivity(screen.nextIntent);
        } else {
            screen.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
        }
    }
}
