/*
 * Turns a chart axis value into a label by truncating it to an index into the screen's timeLabels
 * list. It returns an empty string when the value is negative or past the list's end.
 */
package app.wifi;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.talsabex.datausage.datamanager.update_14012025.MainChartSignal;


public final class AxisLabelFormatter implements ValueFormatter {
    public final int action;
    public final MainChartSignal screen;

    public AxisLabelFormatter(MainChartSignal screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final String getFormattedValue(float v) {
        int i = (int) v;
        // Both action values run the same lookup. For example, 2.7 reads index 2, while -0.5
        // returns empty even though its cast would be 0, because the sign is checked first.
        switch (action) {
            case 0:
                if (v < 0.0F)
                    break;
                if (i < screen.timeLabels.size()) {
                    return (String) screen.timeLabels.get(i);
                }
                break;

            default:
                if (v < 0.0F)
                    break;
                if (i < screen.timeLabels.size()) {
                    return (String) screen.timeLabels.get(i);
                }
                break;
        }
        return "";
    }
}
