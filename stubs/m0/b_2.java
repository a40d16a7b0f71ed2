// Stands in for the Mobile Ads ad request builder as the banner code names it; a adds network extras.
package m0;

import android.os.Bundle;

import request.RequestBuilder;

public final class b_2 extends RequestBuilder {
    public void a(Bundle networkExtras) {
        extras.putAll(networkExtras);
    }
}
