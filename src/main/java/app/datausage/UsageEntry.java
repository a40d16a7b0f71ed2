/*
 * A label with a boxed start and end date, each null until set.
 */
package app.datausage;

public final class UsageEntry {
    public Long endDate;
    public String label;
    public Long startDate;
}
