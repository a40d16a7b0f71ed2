package app.datausage;

/**
 * Plain data holder. The Long fields are boxed, so each one is null until it is assigned.
 */
public final class DataUsageRecord {
    public String type;
    public Long firstSeen;
    public Long lastSeen;
    public String title;
    public Long startTime;
    public Long endTime;
    public String dateText;
}
