// Stand-in for zxing-android-embedded's BarcodeCallback: told of each decoded code.
package scanner;

public interface ScanCallback {
    void handleScanResult(ScanResult result);
}
