// Stand-in for zxing-android-embedded's DecoratedBarcodeView: the layout's scanner view, holding
// the barcode view o.
package scanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DecoratedBarcodeView extends FrameLayout {
    public final BarcodeView o;

    public DecoratedBarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        o = new BarcodeView(context);
        addView(o);
    }
}
