// Stands in for the Mobile Ads background executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Gd {
    public static final Executor b = Executors.newCachedThreadPool();
}
