package app.datausage;

import android.widget.TextView;

import base.ScanHost;

import chart.MarkerBase;

import geometry.Offset;

public final class ChartMarkerView extends MarkerBase {
    public final TextView label = ((TextView) findViewById(2131231485));

    public ChartMarkerView(ScanHost host) {
        super(host);
    }

    @Override
    public Offset getOffset() {
        // Centres the marker over the point and puts it fully above. A 100 x 40 view gives (-50,
        // -40).
        return new Offset(-(getWidth() / 2), -getHeight());
    }
}
