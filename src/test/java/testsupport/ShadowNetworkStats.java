/*
 * Robolectric shadow for NetworkStats. The manager shadow fills buckets first, then the code under
 * test walks them with hasNextBucket and getNextBucket, and each read moves a cursor forward that
 * is never reset.
 */
package testsupport;

import android.app.usage.NetworkStats;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** The buckets one query of ShadowNetworkStatsManager answered, read one by one. */
@Implements(NetworkStats.class)
public class ShadowNetworkStats {
    final List<NetworkStats.Bucket> buckets = new ArrayList<>();
    private int next;

    @Implementation
    protected boolean hasNextBucket() {
        return next < buckets.size();
    }

    @Implementation
    protected boolean getNextBucket(NetworkStats.Bucket out) {
        if (next >= buckets.size()) {
            return false;
        }
        NetworkStats.Bucket b = buckets.get(next++);
        // Copies these five fields into the caller's out bucket rather than handing b over,
        // because the API fills an out parameter; any other field keeps whatever out held.
        for (String field : new String[]{"mUid", "mBeginTimeStamp", "mEndTimeStamp", "mRxBytes", "mTxBytes"}) {
            ReflectionHelpers.setField(out, field, ReflectionHelpers.getField(b, field));
        }
        return true;
    }

    @Implementation
    protected void close() {
    }
}
