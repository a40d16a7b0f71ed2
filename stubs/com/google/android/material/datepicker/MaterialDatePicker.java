// Stand-in for Material's MaterialDatePicker: its confirm button and date selector.
package com.google.android.material.datepicker;

import android.widget.Button;

public class MaterialDatePicker {
    public Button confirmButton;
    public Object dateSelector;

    public Object getDateSelector() {
        return dateSelector;
    }
}
