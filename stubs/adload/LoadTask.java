// Stands in for the Mobile Ads background load task.
package adload;

import android.content.Context;

import ads.AdRequestSpec;

import com.google.android.gms.internal.ads.Sb;

public final class LoadTask implements Runnable {
    public final Context context;
    public final AdRequestSpec request;
    public final LoadCallback callback;

    public LoadTask(Context context, AdRequestSpec request, LoadCallback callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new Sb(context, 1, request.data, null).e(callback);
    }
}
