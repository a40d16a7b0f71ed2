// Stand-in for MPAndroidChart's ViewPortHandler: the chart's size and where it was last moved.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
    /** Width and height in px (0 until the view is sized). */
    public float mChartWidth, mChartHeight;
    /** x value the view was last moved to (move jobs). */
    public float movedToX;
}
