// Stand-in for MPAndroidChart's ChartData: the data sets of a chart and their joint x range.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChartData<T extends DataSet> {
    public final List<T> sets;
    public float xMin, xMax;

    public ChartData(T[] sets) {
        this.sets = new ArrayList<>(Arrays.asList(sets));
        notifyDataChanged();
    }

    /** Recomputes the x range from the sets' ranges. */
    public void notifyDataChanged() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        for (T set : sets) {
            xMin = Math.min(xMin, set.xMin);
            xMax = Math.max(xMax, set.xMax);
        }
    }

    public T getDataSetByIndex(int index) {
        return sets.get(index);
    }

    public int getDataSetCount() {
        return sets.size();
    }

    public float getXMax() {
        return xMax;
    }

    /** Sets the value formatter of every set. */
    public void setValueFormatter(ValueFormatter formatter) {
        for (T set : sets) {
            set.formatter = formatter;
        }
    }
}
