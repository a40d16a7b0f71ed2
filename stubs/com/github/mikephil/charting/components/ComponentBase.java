// Stand-in for MPAndroidChart's component base (also its Description): a chart part that can be turned off.
package com.github.mikephil.charting.components;

public class ComponentBase {
    /** Enabled (shown). */
    public boolean mEnabled = true;
}
