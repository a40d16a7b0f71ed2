// Stands in for the Mobile Ads ad request; data holds the extras its builder was given.
package ads;

import android.os.Bundle;

import request.RequestBuilder;

public class AdRequestSpec {
    public final Bundle data;

    public AdRequestSpec(RequestBuilder builder) {
        this.data = new Bundle(builder.extras);
    }
}
