// Stand-in for MPAndroidChart's ValueFormatter: the text shown for a value.
package com.github.mikephil.charting.formatter;

public interface ValueFormatter {
    String getFormattedValue(float value);
}
