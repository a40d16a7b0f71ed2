// Stands in for a Mobile Ads internal callback type.
package com.google.android.gms.internal.ads;

public interface K3_2 {
}
