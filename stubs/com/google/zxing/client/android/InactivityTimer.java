// Stand-in for zxing-android-embedded's InactivityTimer: registered while it watches, cancel() stops it.
package com.google.zxing.client.android;

public class InactivityTimer {
    public boolean registered;

    public void cancel() {
        registered = false;
    }
}
