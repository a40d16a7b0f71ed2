// Stand-in for Play Billing's shaded immutable-list factory (Guava ImmutableList.of).
package collect;

import java.util.Collections;

public final class Lists {
    public static FixedList of(Object item) {
        return new FixedList(Collections.singletonList(item));
    }
}
