// Stand-in for zxing-android-embedded's InactivityTimer: registered while it watches, cancel() stops it.
package timing;

public class IdleTimer {
    public boolean registered;

    public void cancel() {
        registered = false;
    }
}
