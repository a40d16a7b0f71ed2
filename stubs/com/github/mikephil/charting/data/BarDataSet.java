// Stand-in for MPAndroidChart's BarDataSet.
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Built label first, whereas MPAndroidChart's BarDataSet takes entries first.
 */
public class BarDataSet extends DataSet {
    public BarDataSet(String label, List entries) {
        super(label, entries);
    }
}
