/*
 * Turns a tap on one of MainActivity's buttons into an Intent for SCREENS[kind] and decides how to
 * start it. It can start at once with an ad, after a runtime permission is granted, or behind the
 * usage-access check. When a permission is missing, the intent waits in activity.pendingIntent for
 * the grant callback.
 */
package datausage;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;

import app.datausage.AdHelper;

import com.talsabex.datausage.datamanager.Customdate_select;
import com.talsabex.datausage.datamanager.HelpUs;
import com.talsabex.datausage.datamanager.MainActivity;
import com.talsabex.datausage.datamanager.MainBuyPro;
import com.talsabex.datausage.datamanager.SettingTheme;
import com.talsabex.datausage.datamanager.update_14012025.MainChartSignal;
import com.talsabex.datausage.datamanager.update_14012025.MainCheckSupor5G;
import com.talsabex.datausage.datamanager.update_14012025.MainHistorySpeedtest;
import com.talsabex.datausage.datamanager.update_14012025.MainInternetMonitor;
import com.talsabex.datausage.datamanager.update_14012025.MainQRCode_scanner;
import com.talsabex.datausage.datamanager.update_14012025.MainSpeedtest;
import com.talsabex.datausage.datamanager.update_14012025.MainWhoIsConnect;
import com.talsabex.datausage.datamanager.update_14012025.MainWifiAnalyzer;
import com.talsabex.datausage.datamanager.update_14012025.MainWifiScanner;

/**
 * MainActivity's buttons; kind is the index into SCREENS. The Wi-Fi scanner (3) and QR scanner (4)
 * wait for the location / camera grant, the custom range (7) for usage access.
 */
public final class MainClickListener implements View.OnClickListener {
    /**
     * Order is the contract: kind 3 must stay MainWifiScanner, 4 MainQRCode_scanner and 7
     * Customdate_select for the switch below, and a kind past the last index (12) throws when the
     * intent is built.
     */
    public static final Class[] SCREENS = {MainSpeedtest.class, MainWhoIsConnect.class, MainWifiAnalyzer.class,
            MainWifiScanner.class, MainQRCode_scanner.class, MainHistorySpeedtest.class, MainCheckSupor5G.class,
            Customdate_select.class, MainInternetMonitor.class, MainBuyPro.class, SettingTheme.class,
            MainChartSignal.class, HelpUs.class};
    public final MainActivity activity;
    public final int kind;

    public MainClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The intent is built before any check so the deferred paths can park this same object.
        Intent intent = new Intent(activity.getApplicationContext(), SCREENS[this.kind]);
        switch (this.kind) {
            case 3:
            case 4: {
                // Only the first permission of the chosen array is checked.
                String[] permissions = this.kind == 3 ? activity.locationPermissions : activity.cameraPermissions;
                if (activity.checkSelfPermission(permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                    AdHelper.startWithAd(activity, intent);
                    break;
                }
                // MainActivity.onRequestPermissionsResult starts it after the grant (code 200).
                activity.pendingIntent = intent;
                // Location goes through the activity's own request helper; camera goes straight to
                // the platform with request code 200.
                if (this.kind == 3) {
                    activity.requestLocationPermission();
                } else {
                    ActivityCompat.requestPermissions(activity, permissions, 200);
                }
                break;
            }
            case 7:
                // Request code 6 sits after MainTouchListener's 1 to 5 (its kind + 1), so the
                // usage-access result can tell the custom range apart.
                activity.openWithUsagePermission(intent, 6);
                break;
            default:
                AdHelper.startWithAd(activity, intent);
                break;
        }
    }
}
