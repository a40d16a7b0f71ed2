package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.datausage.TrafficTotals;
import app.datausage.UsageRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

/**
 * The app's helpers: day bounds and labels, traffic totals from NetworkStatsManager, byte texts,
 * the loading dialog; and SafeParcel writers (object and field headers, string, parcelable and
 * binder fields).
 */
public final class AppHelpers {

    /** Day label, e.g. "Mon, Jan 6, 2025". */
    public static String formatDay(Date date) {
        return new SimpleDateFormat("EEE, MMM d, yyyy").format(date);
    }

    /** First millisecond of the date's day, local time. */
    public static long startOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Last millisecond of the date's day, local time. */
    public static long endOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(startOfDay(date));
        c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis() - 1;
    }

    static NetworkStatsManager manager(Context context) {
        return (NetworkStatsManager) context.getApplicationContext().getSystemService(Context.NETWORK_STATS_SERVICE);
    }

    static TrafficTotals device(Context context, int networkType, long start, long end) {
        TrafficTotals totals = new TrafficTotals();
        try {
            NetworkStats.Bucket bucket = manager(context).querySummaryForDevice(networkType, null, start, end);
            totals.received = bucket.getRxBytes();
            totals.sent = bucket.getTxBytes();
        } catch (Exception ignored) {
        }
        return totals;
    }

    /** The device's mobile received / sent bytes in the range. */
    public static TrafficTotals mobileTotals(Context context, long start, long end) {
        return device(context, ConnectivityManager.TYPE_MOBILE, start, end);
    }

    /** The device's Wi-Fi received / sent bytes in the range. */
    public static TrafficTotals wifiTotals(Context context, long start, long end) {
        return device(context, ConnectivityManager.TYPE_WIFI, start, end);
    }

    /** Received / sent bytes per uid for one network type in the range. */
    static HashMap<Integer, TrafficTotals> byUid(Context context, int networkType, long start, long end) {
        HashMap<Integer, TrafficTotals> map = new HashMap<>();
        try {
            NetworkStats stats = manager(context).querySummary(networkType, null, start, end);
            NetworkStats.Bucket bucket = new NetworkStats.Bucket();
            while (stats.hasNextBucket()) {
                stats.getNextBucket(bucket);
                TrafficTotals totals = map.get(bucket.getUid());
                if (totals == null) {
                    map.put(bucket.getUid(), totals = new TrafficTotals());
                }
                totals.received += bucket.getRxBytes();
                totals.sent += bucket.getTxBytes();
            }
            stats.close();
        } catch (Exception ignored) {
        }
        return map;
    }

    static TrafficTotals app(Context context, int networkType, long start, long end, int uid) {
        return byUid(context, networkType, start, end).getOrDefault(uid, new TrafficTotals());
    }

    /** One app's mobile received / sent bytes in the range. */
    public static TrafficTotals appMobileTotals(Context context, long start, long end, int uid) {
        return app(context, ConnectivityManager.TYPE_MOBILE, start, end, uid);
    }

    /** One app's Wi-Fi received / sent bytes in the range. */
    public static TrafficTotals appWifiTotals(Context context, long start, long end, int uid) {
        return app(context, ConnectivityManager.TYPE_WIFI, start, end, uid);
    }

    /** Apps with traffic in the range, by app name (A to Z). */
    public static ArrayList<UsageRecord> appsByName(Context context, long start, long end) {
        return apps(context, start, end, true);
    }

    /** Apps with traffic in the range, most total traffic first. */
    public static ArrayList<UsageRecord> appsByUsage(Context context, long start, long end) {
        return apps(context, start, end, false);
    }

    static ArrayList<UsageRecord> apps(Context context, long start, long end, boolean byName) {
        HashMap<Integer, TrafficTotals> mobile = byUid(context, ConnectivityManager.TYPE_MOBILE, start, end);
        HashMap<Integer, TrafficTotals> wifi = byUid(context, ConnectivityManager.TYPE_WIFI, start, end);
        HashSet<Integer> uids = new HashSet<>(mobile.keySet());
        uids.addAll(wifi.keySet());
        PackageManager pm = context.getPackageManager();
        ArrayList<UsageRecord> list = new ArrayList<>();
        for (Integer uid : uids) {
            TrafficTotals m = mobile.getOrDefault(uid, new TrafficTotals());
            TrafficTotals w = wifi.getOrDefault(uid, new TrafficTotals());
            if (m.received + m.sent + w.received + w.sent == 0) {
                continue;
            }
            UsageRecord record = new UsageRecord();
            try {
                record.packageName = pm.getPackagesForUid(uid)[0];
                record.appName = pm.getApplicationLabel(pm.getApplicationInfo(record.packageName, 0)).toString();
            } catch (Exception e) {
                // No installed app (removed apps, tethering, root): the detail screens could not open its row.
                continue;
            }
            record.receivedMobile = m.received;
            record.sentMobile = m.sent;
            record.receivedWifi = w.received;
            record.sentWifi = w.sent;
            list.add(record);
        }
        list.sort((a, b) -> byName ? a.appName.compareToIgnoreCase(b.appName) : Long.compare(total(b), total(a)));
        return list;
    }

    /** Mobile and Wi-Fi bytes of a record, both directions. */
    public static long total(UsageRecord r) {
        return r.receivedMobile + r.sentMobile + r.receivedWifi + r.sentWifi;
    }

    /** Readable size: "512 B", "1.50 KB", "1.50 MB", "1.50 GB". */
    public static String formatBytes(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = bytes / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f %s", value, units[unit]);
    }

    /** Bytes as megabytes. */
    public static float toMegabytes(long bytes) {
        return bytes / 1048576f;
    }

    /** Shows a plain "Loading..." dialog; the caller dismisses it. */
    public static AlertDialog showLoadingDialog(Activity activity) {
        return ProgressDialog.show(activity, null, "Loading...");
    }

    /** Begins an object header: writes headerId | 0xFFFF0000 and a length placeholder; returns the start. */
    public static int beginObjectHeader(Parcel parcel, int headerId) {
        parcel.writeInt(headerId | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes the length of the object begun at start into its placeholder. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** Writes a field header of a fixed size. */
    public static void writeHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(id | size << 16);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            parcel.writeString(value);
            finishObjectHeader(parcel, start);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            value.writeToParcel(parcel, flags);
            finishObjectHeader(parcel, start);
        }
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            parcel.writeStrongBinder(value);
            finishObjectHeader(parcel, start);
        }
    }
}
