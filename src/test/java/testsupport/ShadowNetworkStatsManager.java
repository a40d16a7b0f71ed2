/*
 * Robolectric shadow that replaces NetworkStatsManager. install registers it as the
 * NETWORK_STATS_SERVICE of the app's base context, and addBucket stores raw rows in a static list
 * that every instance shares and reset clears between tests. Each query filters those rows through
 * select and builds platform Bucket objects from them by reflection. The device summary sums those
 * buckets, and the other queries wrap them in a shadowed NetworkStats for iteration.
 */
package testsupport;

import android.app.Application;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the device's traffic statistics service (Robolectric has none): answers from the
 * buckets a test adds (uid, network type, start, end, rx, tx), filtering by type, uid and time.
 */
@Implements(NetworkStatsManager.class)
public class ShadowNetworkStatsManager {
    /**
     * Each row holds {uid, type, start, end, rx, tx}, with uid and type widened to long.
     */
    private static final List<long[]> BUCKETS = new ArrayList<>();

    public static void install(Application app) {
        ((ShadowContextImpl) Shadow.extract(app.getBaseContext()))
                .setSystemService(Context.NETWORK_STATS_SERVICE, Shadow.newInstanceOf(NetworkStatsManager.class));
    }

    public static void addBucket(int uid, int type, long start, long end, long rx, long tx) {
        BUCKETS.add(new long[]{uid, type, start, end, rx, tx});
    }

    @Resetter
    public static void reset() {
        BUCKETS.clear();
    }

    private static List<NetworkStats.Bucket> select(int type, Integer uid, long start, long end) {
        List<NetworkStats.Bucket> found = new ArrayList<>();
        for (long[] b : BUCKETS) {
            // The overlap test has exclusive edges: a row from 0 to 100 matches a query from 50 to
            // 200 but not one that starts at 100. A null uid matches every uid, and subscriberId
            // never takes part in the match.
            if (b[1] == type && (uid == null || b[0] == uid) && b[2] < end && b[3] > start) {
                found.add(bucket((int) b[0], b[2], b[3], b[4], b[5]));
            }
        }
        return found;
    }

    static NetworkStats.Bucket bucket(int uid, long start, long end, long rx, long tx) {
        NetworkStats.Bucket bucket = new NetworkStats.Bucket();
        ReflectionHelpers.setField(bucket, "mUid", uid);
        ReflectionHelpers.setField(bucket, "mBeginTimeStamp", start);
        ReflectionHelpers.setField(bucket, "mEndTimeStamp", end);
        ReflectionHelpers.setField(bucket, "mRxBytes", rx);
        ReflectionHelpers.setField(bucket, "mTxBytes", tx);
        return bucket;
    }

    private static NetworkStats stats(List<NetworkStats.Bucket> buckets) {
        // Creating it with Shadow.newInstanceOf backs it with ShadowNetworkStats, so the shadow's
        // bucket list can be filled directly on the next line.
        NetworkStats stats = Shadow.newInstanceOf(NetworkStats.class);
        ((ShadowNetworkStats) Shadow.extract(stats)).buckets.addAll(buckets);
        return stats;
    }

    @Implementation
    protected NetworkStats.Bucket querySummaryForDevice(int type, String subscriberId, long start, long end) {
        long rx = 0;
        long tx = 0;
        for (NetworkStats.Bucket b : select(type, null, start, end)) {
            rx += b.getRxBytes();
            tx += b.getTxBytes();
        }
        // uid -1 is the platform's all-uids marker. start and end come from the query, not from
        // the rows. For example, matching rows with rx 10 and 5 give rx 15.
        return bucket(-1, start, end, rx, tx);
    }

    @Implementation
    protected NetworkStats querySummary(int type, String subscriberId, long start, long end) {
        return stats(select(type, null, start, end));
    }

    @Implementation
    protected NetworkStats queryDetailsForUid(int type, String subscriberId, long start, long end, int uid) {
        return stats(select(type, uid, start, end));
    }
}
