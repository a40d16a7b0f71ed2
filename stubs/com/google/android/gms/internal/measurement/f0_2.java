// Stand-in for Firebase's measurement client: runs its tasks at once and keeps the consent it was given.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class f0_2 {
    /** The last consent bundle set (analytics_storage, ad_storage, ...), null before any. */
    public Bundle consent;

    public void b(Runnable task) {
        task.run();
    }
}
