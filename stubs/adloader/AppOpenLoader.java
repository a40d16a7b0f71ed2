// Stands in for the Mobile Ads app-open ad loader (unit id and orientation matter only to a real server).
package adloader;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.internal.ads.Sb;

public final class AppOpenLoader {
    private final Context context;
    private final Bundle requestData;
    private final AdLoadCallback callback;

    public AppOpenLoader(Context context, String adUnitId, Bundle requestData, int orientation, AdLoadCallback callback) {
        this.context = context;
        this.requestData = requestData;
        this.callback = callback;
    }

    public void load() {
        new Sb(context, 1, requestData, null).e(callback);
    }
}
