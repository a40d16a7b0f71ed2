// Stand-in for zxing-android-embedded's CaptureManager: its barcode view, inactivity timer, main
// handler and the callback that receives the results.
package com.journeyapps.barcodescanner;

import android.os.Handler;

import com.google.zxing.client.android.InactivityTimer;

public class CaptureManager {
    public BarcodeView barcodeView;
    public InactivityTimer inactivityTimer;
    public Handler handler;
    public BarcodeCallback callback;
}
