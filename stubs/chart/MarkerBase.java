// Stand-in for MPAndroidChart's MarkerView: the view shown over a chosen point of its chart.
package chart;

import android.content.Context;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;

public abstract class MarkerBase extends RelativeLayout {
    public Chart<?> chartView;

    public MarkerBase(Context context) {
        super(context);
    }

    public void setChartView(Chart<?> chart) {
        chartView = chart;
    }

    /** Offset of the marker from the point, in px. */
    public abstract geometry.Offset getOffset();
}
