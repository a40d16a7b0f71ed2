/*
 * Mutable holder for a title, start and end text, and received and sent counts for Wi-Fi and
 * mobile.
 */
package app.datausage;

public final class DataUsageRecord {
    public String startText;
    public Long wifiReceived;
    public Long wifiSent;
    public String title;
    public Long mobileReceived;
    public Long mobileSent;
    public String endText;
}
