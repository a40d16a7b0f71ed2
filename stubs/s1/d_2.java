// Stands in for the Mobile Ads ad request as the banner code names it.
package s1;

import ads.AdRequestSpec;
import m0.b_2;

public final class d_2 extends AdRequestSpec {
    public d_2(b_2 builder) {
        super(builder);
    }
}
