package app.wifi;

/**
 * One host found by the Who is connected sweep: its host name and IPv4 address.
 */
public final class DeviceEntry {
    public final String name;
    public final String address;

    public DeviceEntry(String name, String address) {
        this.name = name;
        this.address = address;
    }
}
