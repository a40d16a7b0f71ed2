// Stand-in for Material's SideSheetBehavior: the sizes the sheet's width is worked out from
// (m parent width, l child width, n inner margin).
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    public int m, l, n;
}
