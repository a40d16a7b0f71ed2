// Stand-in for zxing-android-embedded's BarcodeResult: one decoded code, its content in result.text.
package com.journeyapps.barcodescanner;

public final class BarcodeResult {
    public final Text result;

    public BarcodeResult(String text) {
        this.result = new Text(text);
    }

    public static final class Text {
        public final String text;

        Text(String text) {
            this.text = text;
        }
    }
}
