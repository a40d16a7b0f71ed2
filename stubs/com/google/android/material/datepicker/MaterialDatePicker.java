// Stand-in for Material's MaterialDatePicker: its date selector.
package com.google.android.material.datepicker;

public class MaterialDatePicker {
    public Object dateSelector;

    public Object getDateSelector() {
        return dateSelector;
    }
}
