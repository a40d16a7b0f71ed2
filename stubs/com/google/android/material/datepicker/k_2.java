// Stand-in for Material's MaterialCalendar: j0 is the selector mode shown (1 day grid, 2 year grid).
package com.google.android.material.datepicker;

public class k_2 {
    public int j0;

    /** setSelector(mode). */
    public void F(int mode) {
        j0 = mode;
    }
}
