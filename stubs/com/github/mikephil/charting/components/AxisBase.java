// Stand-in for MPAndroidChart's AxisBase: keeps the axis settings the screens make; draws nothing.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    public ValueFormatter mAxisValueFormatter;
    public int mGridColor, mLabelCount;
    /** Line widths in px, granularity, and the space before and after the data. */
    public float mGridLineWidth, mAxisLineWidth, mGranularity, mSpaceMin, mSpaceMax;
    public boolean mGranularityEnabled, mForceLabels, mDrawGridLines, mDrawAxisLine, mDrawLabels, mCenterAxisLabels,
            mCustomAxisMax;
    public DashPathEffect mGridDashPathEffect;
    public float mAxisMaximum, mAxisMinimum;

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }
}
