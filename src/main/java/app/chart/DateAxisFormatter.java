package app.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;


/** Labels the x axis by index: value 2.9 shows labels.get(2); before the start or past the end shows "". */
public final class DateAxisFormatter implements ValueFormatter {
    public final List<String> labels;

    public DateAxisFormatter(List<String> labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value) {
        int i = (int) value;
        return value >= 0f && i < labels.size() ? labels.get(i) : "";
    }
}
