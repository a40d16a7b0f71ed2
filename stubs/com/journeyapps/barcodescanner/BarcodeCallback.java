// Stand-in for zxing-android-embedded's BarcodeCallback: told of each decoded code.
package com.journeyapps.barcodescanner;

public interface BarcodeCallback {
    void barcodeResult(BarcodeResult result);
}
