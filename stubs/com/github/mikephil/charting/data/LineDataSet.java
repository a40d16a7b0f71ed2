// Stand-in for MPAndroidChart's LineDataSet: keeps its drawing settings.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet implements ILineDataSet {
    public boolean mDrawValues = true, mDrawCircles = true, mDrawFilled;
    /** Line width in px. */
    public float mLineWidth;
    public int mMode;
    public Drawable mFillDrawable;
    /** Where the fill ends. */
    public IFillFormatter mFillFormatter;

    public LineDataSet(String label, List entries) {
        super(label, entries);
    }
}
