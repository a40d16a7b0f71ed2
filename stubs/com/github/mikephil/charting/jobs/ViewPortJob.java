// Stand-in for MPAndroidChart's ViewPortJob: a view port change run on the chart's thread.
package com.github.mikephil.charting.jobs;

import android.view.View;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class ViewPortJob implements Runnable {
    public ViewPortHandler mViewPortHandler;
    /** Target x and y. */
    public float xValue, yValue;
    public Transformer mTrans;
    public View view;
}
