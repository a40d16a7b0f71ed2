// Stand-in for zxing-android-embedded's BarcodeView, a "device" with no camera: it decodes the
// pictures it is handed with zxing core and reports each code to the registered callback.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

public class BarcodeView extends View {
    public final Camera cameraInstance = new Camera();
    public BarcodeCallback callback;

    public BarcodeView(Context context) {
        super(context);
    }

    public void decodeContinuous(BarcodeCallback callback) {
        this.callback = callback;
    }

    public void setTorch(boolean on) {
        cameraInstance.torch = on;
    }

    /** Decodes one picture as if the camera saw it; a picture without a code, or a closed camera, reports nothing. */
    public void decode(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        try {
            String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
            if (callback != null && cameraInstance.open) {
                callback.barcodeResult(new BarcodeResult(text));
            }
        } catch (NotFoundException e) {
        }
    }

    public static final class Camera {
        public boolean open = true;
        public boolean torch;

        public void close() {
            open = false;
        }
    }
}
