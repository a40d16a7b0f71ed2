// Stand-in for AndroidX's ArrayMap: a plain map.
package androidx.collection;

import java.util.HashMap;

public final class ArrayMap<K, V> extends HashMap<K, V> {
    /** capacity, then the Kotlin default-argument mask, which changes nothing. */
    public ArrayMap(int capacity, int defaultsMask) {
        super(capacity);
    }
}
