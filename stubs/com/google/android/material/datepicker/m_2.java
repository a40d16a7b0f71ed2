// Stand-in for Material's MaterialDatePicker: M0 is the confirm button; G() is getDateSelector().
package com.google.android.material.datepicker;

import android.widget.Button;

public class m_2 {
    public Button M0;
    public Object selector;

    public Object G() {
        return selector;
    }
}
