/*
 * Plain record of one scanned network; every field, including level and frequency, is held as
 * text.
 */
package app.wifi;

public final class WifiNetwork {
	public String bssid;
	public String frequency;
	public String level;
	public String ssid;
}
