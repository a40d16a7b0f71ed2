// Stands in for the Mobile Ads service registry: the one instance, the ads module's resources and the
// bitmap cache.
package ads;

import android.content.res.Resources;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final ModuleResources moduleResources = new ModuleResources();
    public final BitmapCache bitmapCache = new BitmapCache();

    public static final class ModuleResources {
        /** Null: there is no separate ads module here. */
        public Resources getResources() {
            return null;
        }
    }
}
