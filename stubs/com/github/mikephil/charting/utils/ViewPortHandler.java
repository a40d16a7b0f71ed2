// Stand-in for MPAndroidChart's ViewPortHandler: the chart's size and where it was last moved.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
    /** Width c and height d in px (0 until the view is sized). */
    public float c, d;
    /** x value the view was last moved to (Z0 jobs). */
    public float movedToX;
}
