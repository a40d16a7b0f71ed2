// Stands in for the Mobile Ads native ad loader: listener would get the ad, callback hears the outcome
// (always "No fill." here, so listener is never called).
package adloader;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.Sb;
import com.google.android.gms.internal.ads.pf;

public final class NativeAdLoader {
    private final Context context;
    private final AdLoadCallback callback;

    public NativeAdLoader(Context context, String adUnitId, pf listener, AdLoadCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void load(AdRequest request) {
        new Sb(context, 1, request.data, null).e(callback);
    }
}
