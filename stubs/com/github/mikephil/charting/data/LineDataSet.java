// Stand-in for MPAndroidChart's LineDataSet: keeps its drawing settings.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import java.util.List;

public class LineDataSet extends DataSet implements chartdata.LineDataSetInfo {
    /** Switches: draw values j, draw circles J, fill B. */
    public boolean j = true, J = true, B;
    /** Line width in px. */
    public float A;
    /** Line mode. */
    public int C;
    /** Fill drawable. */
    public Drawable y;
    /** Where the fill ends. */
    public chartformat.FillPositionProvider I;

    public LineDataSet(String label, List entries) {
        super(label, entries);
    }
}
