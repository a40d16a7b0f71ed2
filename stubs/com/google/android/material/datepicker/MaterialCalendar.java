// Stand-in for Material's MaterialCalendar: calendarSelector is the selector mode shown (1 day grid,
// 2 year grid).
package com.google.android.material.datepicker;

public class MaterialCalendar {
    public int calendarSelector;

    public void setSelector(int mode) {
        calendarSelector = mode;
    }
}
