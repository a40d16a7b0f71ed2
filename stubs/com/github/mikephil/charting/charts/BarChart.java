// Stand-in for MPAndroidChart's BarChart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public class BarChart extends Chart<U0.a_2> {
    public boolean drawBarShadow;


    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public U0.a_2 getBarData() {
        return data;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    /** Groups the bars: entry k of set s moves to x = fromX + k * group width + (s + 0.5) * bar width. */
    public void i(float fromX) {
        for (int s = 0; s < data.d(); s++) {
            U0.b_2 set = data.c(s);
            for (int k = 0; k < set.entries.size(); k++) {
                ((U0.g_2) set.entries.get(k)).x = fromX + k * data.j() + (s + 0.5f) * data.j;
            }
            set.b();
        }
        data.a();
    }
}
