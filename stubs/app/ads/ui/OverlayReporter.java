// Stands in for the Mobile Ads overlay event reporter: the session state and report(event, params).
package app.ads.ui;

import com.google.android.gms.internal.ads.Nd;

import java.util.HashMap;

public class OverlayReporter {
    public String sessionId;
    public Object sessionData;
    public boolean active;

    /** There is no ads server here: the event is only logged. */
    public void report(String event, HashMap params) {
        Nd.b(event + " " + params);
    }
}
