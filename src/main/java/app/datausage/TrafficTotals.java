/*
 * Received and sent byte counts returned by the AppHelpers traffic queries.
 */
package app.datausage;

public final class TrafficTotals {
    public long received;
    public long sent;
}
