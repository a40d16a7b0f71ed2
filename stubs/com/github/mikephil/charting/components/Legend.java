// Stand-in for MPAndroidChart's Legend: keeps its placement.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public int mVerticalAlignment, mHorizontalAlignment, mOrientation;
    public boolean mDrawInside;
}
