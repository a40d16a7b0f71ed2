// Stand-in for zxing-android-embedded's DecoderThread: the lock, running flag and decode handler.
package com.journeyapps.barcodescanner;

import android.os.Handler;

public class DecoderThread {
    public final Object lock = new Object();
    public boolean running;
    public Handler handler;
}
