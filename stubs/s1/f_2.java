// Stands in for the Mobile Ads banner view (AdView). No banner ever loads: a request ends with
// "No fill." to the listener set by the time the main thread gets to it.
package s1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import adload.LoadCallback;
import ads.LoadError;

public final class f_2 extends View {
    public String adUnitId;
    public AdSize adSize;
    public LoadCallback listener;

    public f_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(LoadCallback listener) {
        this.listener = listener;
    }

    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(LoadError.NO_FILL);
            }
        });
    }
}
