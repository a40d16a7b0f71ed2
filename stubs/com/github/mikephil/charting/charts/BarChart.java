// Stand-in for MPAndroidChart's BarChart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.Entry;

public class BarChart extends Chart<BarData> {
    public boolean drawBarShadow;


    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getBarData() {
        return data;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    /** Groups the bars: entry k of set s moves to x = fromX + k * group width + (s + 0.5) * bar width. */
    public void groupBars(float fromX) {
        for (int s = 0; s < data.getDataSetCount(); s++) {
            BarDataSet set = data.getDataSetByIndex(s);
            for (int k = 0; k < set.entries.size(); k++) {
                ((Entry) set.entries.get(k)).x = fromX + k * data.getGroupWidth() + (s + 0.5f) * data.mBarWidth;
            }
            set.calcMinMax();
        }
        data.notifyDataChanged();
    }
}
