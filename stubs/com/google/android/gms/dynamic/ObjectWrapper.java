// Stands in for the Play services object wrapper: a Binder carrying an object across a parcel.
package com.google.android.gms.dynamic;

import android.os.Binder;
import android.os.IBinder;

public final class ObjectWrapper extends Binder {
    public final Object value;

    public ObjectWrapper(Object value) {
        this.value = value;
    }

    /** The wrapper behind binder, or null when it is none. */
    public static ObjectWrapper asInterface(IBinder binder) {
        return binder instanceof ObjectWrapper ? (ObjectWrapper) binder : null;
    }

    /** The wrapped object, or null for no wrapper. */
    public static Object unwrap(ObjectWrapper wrapper) {
        return wrapper == null ? null : wrapper.value;
    }
}
