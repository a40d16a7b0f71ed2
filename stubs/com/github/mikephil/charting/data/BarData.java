// Stand-in for MPAndroidChart's BarData.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    /** Bar width in x units. */
    public float mBarWidth = 0.85f;

    public BarData(BarDataSet[] sets) {
        super(sets);
    }

    /** Width of one group: a bar of each set side by side. */
    public float getGroupWidth() {
        return mBarWidth * getDataSetCount();
    }
}
