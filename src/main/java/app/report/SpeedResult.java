package app.report;

/**
 * One reading of a mobile speed test transfer.
 */
public final class SpeedResult {
    /** Transfer rate in bytes per second. */
    public final float bytesPerSecond;

    public SpeedResult(float bytesPerSecond) {
        this.bytesPerSecond = bytesPerSecond;
    }
}
