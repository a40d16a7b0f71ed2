// Stands in for the Play services advertising-id client.
package w1;

import android.content.Context;

import java.io.IOException;

public final class b_2 {
    /** Whether the ad id is a debug-logging one; there are no Play services here to ask. */
    public static boolean b(Context context) throws IOException, P1.g_2 {
        throw new P1.g_2();
    }
}
