// Stands in for the Mobile Ads CSI (timing report) settings: the context and the SDK version.
package ads;

import android.content.Context;

public final class CsiSettings {
    public final Context context;
    public final String version;

    public CsiSettings(Context context, String version) {
        this.context = context;
        this.version = version;
    }
}
