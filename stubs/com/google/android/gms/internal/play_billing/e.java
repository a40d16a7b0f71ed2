// Stand-in for Play Billing's shaded ImmutableList.copyOf.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import collect.FixedList;

/**
 * Null items pass here, unlike ImmutableList, which throws.
 */
public final class e {
    public static List o(FixedList list) {
        return Collections.unmodifiableList(new ArrayList(list.items));
    }
}
