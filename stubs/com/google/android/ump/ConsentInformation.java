// Stand-in for Google UMP's ConsentInformation (the part the app reads).
package com.google.android.ump;

public interface ConsentInformation {
    boolean canRequestAds();
}
