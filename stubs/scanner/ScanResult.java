// Stand-in for zxing-android-embedded's BarcodeResult: one decoded code, its content in result.text.
package scanner;

public final class ScanResult {
    public final Text result;

    public ScanResult(String text) {
        this.result = new Text(text);
    }

    public static final class Text {
        public final String text;

        Text(String text) {
            this.text = text;
        }
    }
}
