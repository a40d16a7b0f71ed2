// Stand-in for MPAndroidChart's MarkerView: the view shown over a chosen point of its chart.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.utils.MPPointF;

public abstract class MarkerView extends RelativeLayout {
    public Chart<?> chartView;

    public MarkerView(Context context) {
        super(context);
    }

    public void setChartView(Chart<?> chart) {
        chartView = chart;
    }

    /** Offset of the marker from the point, in px. */
    public abstract MPPointF getOffset();
}
