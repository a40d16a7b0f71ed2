// Stand-in for MPAndroidChart's ViewPortJob: a view port change run on the chart's thread.
package com.github.mikephil.charting.jobs;

import android.view.View;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class ViewPortJob implements Runnable {
    public ViewPortHandler q;
    /** Target x r and y s. */
    public float r, s;
    public Transformer t;
    public View u;
}
