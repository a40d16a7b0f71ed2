// Stands in for the Mobile Ads overlay bitmap cache: maps a key to a bitmap.
package ads;

import android.graphics.Bitmap;

import java.util.HashMap;

public final class BitmapCache {
    public final HashMap<Integer, Bitmap> bitmaps = new HashMap<>();
}
