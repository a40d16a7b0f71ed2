// Stand-in for zxing-android-embedded's DecoratedBarcodeView: the layout's scanner view, holding
// its barcode view.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DecoratedBarcodeView extends FrameLayout {
    public final BarcodeView barcodeView;

    public DecoratedBarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barcodeView = new BarcodeView(context);
        addView(barcodeView);
    }
}
