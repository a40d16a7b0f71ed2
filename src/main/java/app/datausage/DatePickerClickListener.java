/*
 * Lets the user pick one end of Customdate_select's date range. A tap opens a date dialog seeded
 * from the shared calendar, and the chosen day is shown as text and stored on the screen as a
 * whole-day millisecond bound.
 */
package app.datausage;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.AppHelpers;
import com.talsabex.datausage.datamanager.Customdate_select;

import java.util.Calendar;

/**
 * Opens a date picker for one end of Customdate_select's range: index 0 sets the start (first
 * millisecond of the day), 1 the end (last millisecond).
 */
public final class DatePickerClickListener implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    public final Customdate_select screen;
    public final Calendar calendar;
    public final TextView text;
    public final int index;

    public DatePickerClickListener(Customdate_select screen, Calendar calendar, TextView text, int index) {
        this.screen = screen;
        this.calendar = calendar;
        this.text = text;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // The dialog opens on the calendar's current day, which onDateSet updates, so reopening
        // starts from the last pick.
        new DatePickerDialog(screen, this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onDateSet(DatePicker picker, int year, int month, int day) {
        // DatePicker months are 0-based like Calendar's. The time of day is left unchanged, but
        // startOfDay and endOfDay below discard it.
        calendar.set(year, month, day);
        text.setText(AppHelpers.formatDay(calendar.getTime()));
        // Any index other than 0 sets the end bound.
        if (index == 0) {
            screen.startTime = AppHelpers.startOfDay(calendar.getTime());
        } else {
            screen.endTime = AppHelpers.endOfDay(calendar.getTime());
        }
    }
}
