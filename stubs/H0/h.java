// Stands in for the Mobile Ads CSI (timing report) settings: the context and the SDK version.
package H0;

import android.content.Context;

public final class h {
    public final Context context;
    public final String version;

    public h(Context context, String version) {
        this.context = context;
        this.version = version;
    }
}
