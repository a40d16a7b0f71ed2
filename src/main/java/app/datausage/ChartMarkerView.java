/*
 * Chart marker whose label TextView is looked up from its inflated layout.
 */
package app.datausage;

import android.widget.TextView;

import base.BaseActivity;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.utils.MPPointF;
import com.talsabex.datausage.datamanager.R;

public final class ChartMarkerView extends MarkerView {
    public final TextView label = ((TextView) findViewById(R.id.marker_text));

    public ChartMarkerView(BaseActivity host) {
        super(host);
    }

    @Override
    public MPPointF getOffset() {
        // Uses integer division, so a 101×40 view gives (-50, -40) and the marker sits centred
        // above the touched point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
