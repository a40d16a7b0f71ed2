// Stands in for the Mobile Ads service registry: A is the one instance; g gives the ads module's
// resources, u the bitmap cache, l the CSI reporter.
package x1;

import android.content.res.Resources;

import com.google.android.gms.internal.ads.hA;

import B1.y_2;

public final class h {
    public static final h A = new h();

    public final ModuleResources g = new ModuleResources();
    public final y_2 u = new y_2();
    public final hA l = new hA();

    public static final class ModuleResources {
        /** Null: there is no separate ads module here. */
        public Resources a() {
            return null;
        }
    }
}
