/*
 * Opens a usage screen when a touch ends on one of MainActivity's buttons. It builds the intent
 * from SCREENS[kind] and passes it through the activity's usage-access check.
 */
package datausage;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.measurement.AppHelpers;
import com.talsabex.datausage.datamanager.L_AppUsageByday;
import com.talsabex.datausage.datamanager.MainActivity;
import com.talsabex.datausage.datamanager.SortbyDay;
import com.talsabex.datausage.datamanager.SortbyMonth;
import com.talsabex.datausage.datamanager.Sortby_Weekly;
import com.talsabex.datausage.datamanager.Sortby_Year;

import java.util.Date;

/**
 * MainActivity's usage buttons, on release: kind 0 today's apps (L_AppUsageByday), 1 SortbyDay,
 * 2 SortbyMonth, 3 Sortby_Weekly, 4 Sortby_Year, each behind the usage-access check.
 */
public final class MainTouchListener implements View.OnTouchListener {
    public static final Class[] SCREENS = {L_AppUsageByday.class, SortbyDay.class, SortbyMonth.class,
            Sortby_Weekly.class, Sortby_Year.class};
    public final MainActivity activity;
    public final int kind;

    public MainTouchListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only the release acts; returning true for every event, ACTION_DOWN included, keeps the
        // gesture coming here so the ACTION_UP arrives.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Intent intent = new Intent(activity.getApplicationContext(), SCREENS[kind]);
            if (kind == 0) {
                // One Date feeds both bounds so they fall on the same day; the activity keeps them
                // and the screen gets them as extras.
                Date now = new Date();
                activity.dateStart = AppHelpers.startOfDay(now);
                activity.dateEnd = AppHelpers.endOfDay(now);
                intent.putExtra("TYPE", 0);
                intent.putExtra("l_datestart", activity.dateStart);
                intent.putExtra("l_dateend", activity.dateEnd);
            }
            // Request code kind + 1, so kinds 0 to 4 map to codes 1 to 5.
            activity.openWithUsagePermission(intent, kind + 1);
        }
        return true;
    }
}
