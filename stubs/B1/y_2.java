// Stands in for the Mobile Ads overlay bitmap cache: a maps a key to a bitmap.
package B1;

import android.graphics.Bitmap;

import java.util.HashMap;

public final class y_2 {
    public final HashMap<Integer, Bitmap> a = new HashMap<>();
}
