// Stand-in for MPAndroidChart's DefaultValueFormatter.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class DefaultValueFormatter implements ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        // A fixed pattern with one optional decimal, unlike MPAndroidChart's set digit count.
        return new DecimalFormat("#,##0.#").format(value);
    }
}
