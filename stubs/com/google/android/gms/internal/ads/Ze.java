// Stands in for the Mobile Ads overlay controller (U: handle an overlay event).
package com.google.android.gms.internal.ads;

public interface Ze {
    void U();
}
