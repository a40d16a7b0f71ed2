// Stands in for the Mobile Ads ad request builder; extras are the network extras added to it.
package request;

import android.os.Bundle;

public class RequestBuilder {
    public final Bundle extras = new Bundle();
}
