package app.labels;

import com.github.mikephil.charting.formatter.ValueFormatter;

import app.format.ByteSizeFormatter;


/** Labels a megabyte value in MB, e.g. 12.5 -> "12.5 MB". */
public final class ValueLabelFormatter implements ValueFormatter {
    /** Longest label in characters: a longer one drops its decimal. */
    public final int maxLength;

    public ValueLabelFormatter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public String getFormattedValue(float mb) {
        return ByteSizeFormatter.fit(mb, "MB", maxLength);
    }
}
