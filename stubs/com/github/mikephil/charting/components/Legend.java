// Stand-in for MPAndroidChart's Legend: keeps its placement.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    /** Vertical h and horizontal g alignment, orientation i. */
    public int h, g, i;
    /** Drawn inside the chart. */
    public boolean j;
}
