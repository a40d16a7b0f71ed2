package app.labels;

import app.format.ByteSizeFormatter;

import V0.b_2;

/** Labels a megabyte value in MB, e.g. 12.5 -> "12.5 MB". */
public final class ValueLabelFormatter implements b_2 {
    /** Longest label in characters: a longer one drops its decimal. */
    public final int maxLength;

    public ValueLabelFormatter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public String e(float mb) {
        return ByteSizeFormatter.fit(mb, "MB", maxLength);
    }
}
