package app.format;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;


/** Labels a megabyte value in KB, MB or GB (1024 steps), e.g. 1536 -> "1.5 GB", 0.5 -> "512 KB". */
public final class ByteSizeFormatter implements ValueFormatter {
    /** Longest label in characters: a longer one drops its decimal. */
    public final int maxLength;

    public ByteSizeFormatter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public String getFormattedValue(float mb) {
        if (mb >= 1024f) {
            return fit(mb / 1024f, "GB", maxLength);
        }
        return mb > 0f && mb < 1f ? fit(mb * 1024f, "KB", maxLength) : fit(mb, "MB", maxLength);
    }

    /** value with one decimal and the unit ("12.5 MB"), without the decimal if longer than maxLength. */
    public static String fit(float value, String unit, int maxLength) {
        String text = new DecimalFormat("0.#").format(value) + " " + unit;
        return text.length() > maxLength ? new DecimalFormat("0").format(value) + " " + unit : text;
    }
}
