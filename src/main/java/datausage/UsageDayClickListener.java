package datausage;

import android.view.View;
import android.widget.TextView;

import app.datausage.BackgroundLoadTask;

import com.google.android.gms.internal.measurement.AppHelpers;
import com.talsabex.datausage.datamanager.L_AppUsageByday;
import com.talsabex.datausage.datamanager.R;

import java.util.Calendar;

/**
 * L_AppUsageByday's controls: kind 0 back (by TYPE), 1 (right arrow) one day earlier, 2 (left
 * arrow) one day later. Page 1 is the day the screen opened with; the left arrow is hidden there.
 */
public final class UsageDayClickListener implements View.OnClickListener {
    public final L_AppUsageByday screen;
    public final int kind;

    public UsageDayClickListener(L_AppUsageByday screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            L_AppUsageByday.reload(screen);
            return;
        }
        if (kind == 2 && screen.page == 1) {
            return;
        }
        screen.page += kind == 1 ? 1 : -1;
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(screen.dateStart);
        day.add(Calendar.DAY_OF_MONTH, kind == 1 ? -1 : 1);
        screen.dateStart = AppHelpers.startOfDay(day.getTime());
        screen.dateEnd = AppHelpers.endOfDay(day.getTime());
        screen.imgLeft.setVisibility(screen.page == 1 ? View.INVISIBLE : View.VISIBLE);
        ((TextView) screen.findViewById(R.id.txtdate)).setText(AppHelpers.formatDay(day.getTime()));
        new BackgroundLoadTask(screen, 0).execute();
    }
}
