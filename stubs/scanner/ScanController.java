// Stand-in for zxing-android-embedded's CaptureManager: its barcode view, inactivity timer, main
// handler and the callback that receives the results.
package scanner;

import android.os.Handler;

public class ScanController {
    public BarcodeView barcodeView;
    public timing.IdleTimer timer;
    public Handler handler;
    public ScanCallback callback;
}
