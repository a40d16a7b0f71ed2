// Stands in for the Play services object wrapper: a Binder carrying an object across a parcel.
package Y1;

import android.os.Binder;
import android.os.IBinder;

public final class b_2 extends Binder {
    public final Object value;

    public b_2(Object value) {
        this.value = value;
    }

    /** The wrapper behind binder, or null when it is none. */
    public static b_2 f0(IBinder binder) {
        return binder instanceof b_2 ? (b_2) binder : null;
    }

    /** The wrapped object, or null for no wrapper. */
    public static Object n0(b_2 wrapper) {
        return wrapper == null ? null : wrapper.value;
    }
}
