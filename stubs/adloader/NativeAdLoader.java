// Stands in for the Mobile Ads native ad loader: listener would get the ad, callback hears the outcome
// (always "No fill." here, so listener is never called).
package adloader;

import android.content.Context;

import adload.LoadCallback;
import ads.AdRequestSpec;

import com.google.android.gms.internal.ads.Sb;
import com.google.android.gms.internal.ads.pf;

public final class NativeAdLoader {
    private final Context context;
    private final LoadCallback callback;

    public NativeAdLoader(Context context, String adUnitId, pf listener, LoadCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void load(AdRequestSpec request) {
        new Sb(context, 1, request.data, null).e(callback);
    }
}
