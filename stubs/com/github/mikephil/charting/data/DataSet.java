// Stand-in for MPAndroidChart's DataSet: a labelled list of entries (kept by reference) with its colour,
// value formatter and x range.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class DataSet {
    public final String label;
    public List entries;
    public int color = Color.BLUE;
    public ValueFormatter formatter;
    public float xMin, xMax;

    public DataSet(String label, List entries) {
        this.label = label;
        this.entries = entries;
        calcMinMax();
    }

    /** Recomputes the x range after the entries changed. */
    public void calcMinMax() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        for (Object o : entries) {
            xMin = Math.min(xMin, ((Entry) o).x);
            xMax = Math.max(xMax, ((Entry) o).x);
        }
    }

    public void setColor(int color) {
        this.color = color;
    }

    /** Replaces the entries. */
    public void setValues(List entries) {
        this.entries = entries;
        calcMinMax();
    }
}
