// Stand-in for AndroidX's ArrayMap: a plain map.
package q;

import java.util.HashMap;

public final class b_2<K, V> extends HashMap<K, V> {
    /** capacity, then the Kotlin default-argument mask, which changes nothing. */
    public b_2(int capacity, int defaultsMask) {
        super(capacity);
    }
}
