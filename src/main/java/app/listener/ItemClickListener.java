/*
 * Turns a tap on a list row into navigation. On data screens it builds an Intent carrying the
 * usage type, the start and end millis and, for app rows, the app. On the Wi-Fi list it opens a
 * password dialog whose Connect button is handled by DialogClickHandler. The kind chosen at
 * construction decides how task.owner is cast and which list the position indexes, so kind and
 * owner must match.
 */
package app.listener;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;

import app.datausage.BackgroundLoadTask;
import app.datausage.DataUsageRecord;
import app.datausage.UsageRecord;
import app.wifi.DialogClickHandler;
import app.wifi.DismissClickListener;
import app.wifi.PasswordVisibilityListener;
import app.wifi.WifiNetwork;

import com.talsabex.datausage.R;
import com.talsabex.datausage.datamanager.L_AppUsageByday;
import com.talsabex.datausage.datamanager.N_AppDataUsageByDate;
import com.talsabex.datausage.datamanager.SortbyDay;
import com.talsabex.datausage.datamanager.SortbyMonth;
import com.talsabex.datausage.datamanager.Sortby_AppUsageByTime;
import com.talsabex.datausage.datamanager.Sortby_ListApplication;
import com.talsabex.datausage.datamanager.Sortby_Weekly;
import com.talsabex.datausage.datamanager.Sortby_Year;
import com.talsabex.datausage.datamanager.update_14012025.MainWifiScanner;

/**
 * Row taps of the task owner's list: 1 L_AppUsageByday app -> N_AppDataUsageByDate; 2 SortbyDay
 * day -> L_AppUsageByday; 3 / 5 / 6 month / week / year -> Sortby_ListApplication; 4
 * Sortby_ListApplication app -> Sortby_AppUsageByTime; 8 Wi-Fi network -> password dialog.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final BackgroundLoadTask task;
    public final int kind;

    public ItemClickListener(BackgroundLoadTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object owner = task.owner;
        // Any other kind, such as 7, matches no case and the tap does nothing.
        switch (kind) {
            case 1: {
                L_AppUsageByday screen = (L_AppUsageByday) owner;
                // An app row passes on the screen's own type and range, so the next screen covers
                // the same period for that one app.
                open(screen, N_AppDataUsageByDate.class, screen.type, screen.dateStart, screen.dateEnd, (UsageRecord) screen.usageList.get(position));
                break;
            }
            case 2:
                // Period rows carry no app. The type constant (1 here, and 0, 1 or 2 below) is
                // passed through unchanged as the TYPE extra.
                period(L_AppUsageByday.class, 1, ((SortbyDay) owner).records.get(position));
                break;
            case 3:
                period(Sortby_ListApplication.class, 0, ((SortbyMonth) owner).records.get(position));
                break;
            case 4: {
                Sortby_ListApplication screen = (Sortby_ListApplication) owner;
                open(screen, Sortby_AppUsageByTime.class, screen.usageType, screen.dateStart, screen.dateEnd, (UsageRecord) screen.usageList.get(position));
                break;
            }
            case 5:
                period(Sortby_ListApplication.class, 1, ((Sortby_Weekly) owner).records.get(position));
                break;
            case 6:
                period(Sortby_ListApplication.class, 2, ((Sortby_Year) owner).records.get(position));
                break;
            case 8: {
                MainWifiScanner scanner = (MainWifiScanner) owner;
                WifiNetwork network = (WifiNetwork) scanner.networks.get(position);
                View content = scanner.getLayoutInflater().inflate(R.layout.wifi_password_dialog, null);
                EditText password = content.findViewById(R.id.wifi_password);
                ((CheckBox) content.findViewById(R.id.show_password))
                        .setOnCheckedChangeListener(new PasswordVisibilityListener(password));
                // Connect gets a null listener here and a real one after show(). A listener set
                // directly on the Button replaces the dialog's own click path, so tapping Connect
                // does not close the dialog by itself.
                AlertDialog dialog = new AlertDialog.Builder(scanner).setTitle(network.ssid).setView(content)
                        .setPositiveButton("Connect", null)
                        .setNegativeButton("Cancel", new DismissClickListener(0)).create();
                dialog.show();
                // getButton returns null before show(), so this call must come after it.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setOnClickListener(new DialogClickHandler(scanner, dialog, password, network));
                break;
            }
        }
    }

    /** Opens the screen for a period row, whose range is kept as decimal text. */
    void period(Class screen, int type, Object row) {
        DataUsageRecord record = (DataUsageRecord) row;
        // startText and endText must be decimal millisecond strings; any other text throws
        // NumberFormatException out of the click.
        open(task.owner, screen, type, Long.parseLong(record.startText), Long.parseLong(record.endText), null);
    }

    static void open(Activity from, Class screen, int type, long start, long end, UsageRecord app) {
        // The application context only names the target class. Starting from the activity itself
        // keeps the new screen in the same task without extra flags.
        Intent intent = new Intent(from.getApplicationContext(), screen);
        intent.putExtra("TYPE", type);
        intent.putExtra("l_datestart", start);
        intent.putExtra("l_dateend", end);
        // Only app rows add appName and appPackage; period screens get just TYPE and the range.
        if (app != null) {
            intent.putExtra("appName", app.appName);
            intent.putExtra("appPackage", app.packageName);
        }
        from.startActivity(intent);
    }
}
