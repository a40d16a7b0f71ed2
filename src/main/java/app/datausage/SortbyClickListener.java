/*
 * Click handler for the Sortby_ListApplication screen, with a fixed action per instance. Opening
 * the date screen picks one of four activities from the screen's usageType. Changing the arrow
 * updates arrowState and starts a BackgroundLoadTask in mode 3 to reload the screen.
 */
package app.datausage;

import android.content.Intent;
import android.view.View;

import com.talsabex.datausage.datamanager.Customdate_select;
import com.talsabex.datausage.datamanager.SortbyMonth;
import com.talsabex.datausage.datamanager.Sortby_ListApplication;
import com.talsabex.datausage.datamanager.Sortby_Weekly;
import com.talsabex.datausage.datamanager.Sortby_Year;

/**
 * Action 0 opens the date screen for the current usage type. Action 1 and any other value switch
 * the sort arrow and reload the screen.
 */
public final class SortbyClickListener implements View.OnClickListener {
    public final int action;
    public final Sortby_ListApplication screen;

    public SortbyClickListener(Sortby_ListApplication screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                Intent datePickerIntent;
                // usageType 0 to 3 map to SortbyMonth, Sortby_Weekly, Sortby_Year and
                // Customdate_select. Any other value returns without starting anything.
                int selectedIndex = this.screen.usageType;
                if (selectedIndex == 0) {
                    datePickerIntent = new Intent(this.screen.getApplicationContext(), SortbyMonth.class);
                } else if (selectedIndex == 1) {
                    datePickerIntent = new Intent(this.screen.getApplicationContext(), Sortby_Weekly.class);
                } else if (selectedIndex == 2) {
                    datePickerIntent = new Intent(this.screen.getApplicationContext(), Sortby_Year.class);
                } else if (selectedIndex == 3) {
                    datePickerIntent = new Intent(this.screen.getApplicationContext(), Customdate_select.class);
                } else {
                    return;
                }
                this.screen.startActivity(datePickerIntent);
                break;
            }
            case 1: {
                // Show the start arrow, hide the end arrow and reload
                if (screen.arrowState != 1) {
                    screen.startArrow.setVisibility(View.VISIBLE);
                    screen.endArrow.setVisibility(View.INVISIBLE);
                    screen.arrowState = 1;
                    new BackgroundLoadTask(screen, 3).execute();
                }
                break;
            }
            default: {
                // Show the end arrow, hide the start arrow and reload
                if (screen.arrowState != 0) {
                    screen.startArrow.setVisibility(View.INVISIBLE);
                    screen.endArrow.setVisibility(View.VISIBLE);
                    screen.arrowState = 0;
                    new BackgroundLoadTask(screen, 3).execute();
                }
                break;
            }
        }
    }
}
