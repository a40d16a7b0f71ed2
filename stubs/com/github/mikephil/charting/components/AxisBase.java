// Stand-in for MPAndroidChart's AxisBase: keeps the axis settings the screens make; draws nothing.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    /** Label formatter. */
    public ValueFormatter f;
    /** Grid colour, label count. */
    public int g, o;
    /** Line widths in px (grid h, axis j), granularity p, space before y and after z the data. */
    public float h, j, p, y, z;
    /** Switches as the screens set them: granularity q, grid lines s, axis line t, and r, u, v, B. */
    public boolean q, r, s, t, u, v, B;
    /** Dash of the grid lines. */
    public DashPathEffect w;
    /** AxisBase maximum C and minimum D. */
    public float C, D;

    public void e(float max) {
        C = max;
    }

    public void f(float min) {
        D = min;
    }
}
