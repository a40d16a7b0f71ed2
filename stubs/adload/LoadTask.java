// Stands in for the Mobile Ads background load task.
package adload;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.Sb;

public final class LoadTask implements Runnable {
    public final Context context;
    public final AdRequest request;
    public final AdLoadCallback callback;

    public LoadTask(Context context, AdRequest request, AdLoadCallback callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new Sb(context, 1, request.data, null).e(callback);
    }
}
