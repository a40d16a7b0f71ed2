/*
 * Per-app traffic with received and sent values for Wi-Fi and mobile, plus the package and app
 * name.
 */
package app.datausage;

public final class UsageRecord {
    public Long receivedWifi;
    public Long sentWifi;
    public String packageName;
    public Long receivedMobile;
    public Long sentMobile;
    public String appName;
}
