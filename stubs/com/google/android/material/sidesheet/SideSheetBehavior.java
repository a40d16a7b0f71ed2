// Stand-in for Material's SideSheetBehavior: the sizes the sheet's width is worked out from.
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    public int parentWidth, childWidth, innerMargin;
}
