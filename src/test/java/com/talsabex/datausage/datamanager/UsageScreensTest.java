/*
 * Exercises the data-usage screens against traffic buckets added to ShadowNetworkStatsManager for
 * two installed packages. Each test seeds buckets, starts a screen, idles the main looper, and
 * compares view texts and list rows with expected strings. The helpers flatten each list row into
 * a "|"-joined string, and next() drains started intents so navigation can be followed one hop at
 * a time. setUp clears the shadow, makes AsyncTask work run inline, installs the two packages, and
 * fixes the midnights of today and yesterday that the tests use as bucket times and expected
 * extras.
 */
package com.talsabex.datausage.datamanager;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.Entry;
import com.google.android.gms.internal.measurement.AppHelpers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import testsupport.ShadowNetworkStats;
import testsupport.ShadowNetworkStatsManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Data-usage screens fed by the NetworkStatsManager shadow: two apps, today and yesterday. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowNetworkStatsManager.class, ShadowNetworkStats.class})
public class UsageScreensTest {
    // These uids must match between the buckets and the installed packages; that is how a row gets
    // the "Maps" or "Chat" label.
    static final int MAPS = 10001, CHAT = 10002;
    static final int MOBILE = ConnectivityManager.TYPE_MOBILE, WIFI = ConnectivityManager.TYPE_WIFI;
    // Rows sum received and sent per network. Maps has mobile 1.5 + 0.5 = 2.00 MB and Wi-Fi 2 + 1
    // = 3.00 MB. Chat's Wi-Fi reads 0 B because its 5000 B fall on yesterday.
    static final String MAPS_ROW = "Maps|Mobile: 2.00 MB|Wi-Fi: 3.00 MB", CHAT_ROW = "Chat|Mobile: 100 B|Wi-Fi: 0 B";
    final Application app = RuntimeEnvironment.getApplication();
    long today, yesterday;

    @Before
    public void setUp() {
        // The shadow keeps its buckets across tests, so it is cleared before new ones are added.
        ShadowNetworkStatsManager.reset();
        ShadowNetworkStatsManager.install(app);
        // With the inline executor, AsyncTask background work runs on the calling thread, so
        // loaded data is in place once idle() returns.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        install("com.example.maps", "Maps", MAPS);
        install("com.example.chat", "Chat", CHAT);
        today = AppHelpers.startOfDay(new Date());
        // today - 1 is the last millisecond of yesterday, so startOfDay gives yesterday's midnight
        // even when the day is not 24 hours long.
        yesterday = AppHelpers.startOfDay(new Date(today - 1));
    }

    void install(String pkg, String label, int uid) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.uid = uid;
        // nonLocalizedLabel is the label the screens show as the app name in rows and details.
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    static void traffic(int uid, int type, long at, long rx, long tx) {
        // Each bucket spans one millisecond, [at, at + 1), so it falls inside exactly one day or
        // period.
        ShadowNetworkStatsManager.addBucket(uid, type, at, at + 1, rx, tx);
    }

    /** Maps: mobile 1.5 MB in / 0.5 MB out, Wi-Fi 2 MB / 1 MB today; Chat: 100 B mobile today, 5000 B Wi-Fi yesterday. */
    void dayTraffic() {
        // 1572864 is 1.5 × 1048576 and 524288 is 0.5 MB; the Wi-Fi pair below is 2 MB and 1 MB.
        traffic(MAPS, MOBILE, today, 1572864, 524288);
        traffic(MAPS, WIFI, today, 2097152, 1048576);
        traffic(CHAT, MOBILE, today, 100, 0);
        traffic(CHAT, WIFI, yesterday, 5000, 0);
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // A null intent is allowed for screens that open without extras.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // Runs every task already queued on the main looper without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest activity started since the last call, or null. */
    Intent next() {
        Intent last = null;
        // Intents started earlier in the same hop are discarded, so a test sees only where the
        // last action led.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            last = i;
        }
        return last;
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    static void touch(Activity a, int id) {
        long now = SystemClock.uptimeMillis();
        // Only an ACTION_UP event is sent, with equal down and event times; the screens react to
        // it where performClick would not be the path used.
        a.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
    }

    static void tap(ListView list, int position) {
        // No row view is passed, and the position doubles as the item id.
        list.performItemClick(null, position, position);
        idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Each row's visible texts joined by "|". */
    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter build a fresh row. substring(1) drops the
            // leading "|" that texts() puts before the first text, for example "|Maps|Mobile: …"
            // becomes "Maps|Mobile: …".
            rows.add(texts(list.getAdapter().getView(i, null, list)).substring(1));
        }
        return rows;
    }

    static String texts(View view) {
        // A hidden or gone view contributes nothing, and neither does anything inside it, so only
        // what a user would see is compared.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        String s = view instanceof TextView ? "|" + ((TextView) view).getText() : "";
        // Children are read depth-first in layout order, and each text is prefixed with "|".
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            s += texts(((ViewGroup) view).getChildAt(i));
        }
        return s;
    }

    static void assertOpened(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void mainShowsTodaysTotals() {
        dayTraffic();
        MainActivity main = start(MainActivity.class, null);
        // Chat's 100 B on mobile today is too small to show at two decimals, so 1572964 B still
        // reads 1.50 MB and the totals read 3.5 MB received and 1.5 MB sent.
        assertEquals("1.50 MB", text(main, R.id.mobile_received));
        assertEquals("512.00 KB", text(main, R.id.mobile_sent));
        assertEquals("2.00 MB", text(main, R.id.wifi_received));
        assertEquals("1.00 MB", text(main, R.id.wifi_sent));
        assertEquals("3.50 MB", text(main, R.id.total_received));
        assertEquals("1.50 MB", text(main, R.id.total_sent));
    }

    @Test
    public void usageAccessGateBothWays() {
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo me = app.getApplicationInfo();
        // Setting the mode to MODE_IGNORED denies usage-stats access, so MainActivity sends the
        // touch through Alowpermission instead of the usage screen.
        shadowOf(appOps).setMode("android:get_usage_stats", me.uid, me.packageName, AppOpsManager.MODE_IGNORED);
        MainActivity main = start(MainActivity.class, null);
        touch(main, R.id.btnFoureGBack);
        Intent gate = next();
        assertOpened(Alowpermission.class, gate);
        Alowpermission permission = start(Alowpermission.class, gate);
        click(permission, R.id.button2);
        // Without access, button2 opens the system usage-access settings; button1 opens a link
        // whose address contains "privacy".
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, next().getAction());
        click(permission, R.id.button1);
        assertTrue(next().getDataString().contains("privacy"));
        shadowOf(appOps).setMode("android:get_usage_stats", me.uid, me.packageName, AppOpsManager.MODE_ALLOWED);
        // Once access is allowed, the same button opens the day screen, starting at today's
        // midnight.
        click(permission, R.id.button2);
        Intent chosen = next();
        assertOpened(L_AppUsageByday.class, chosen);
        assertEquals(today, chosen.getLongExtra("l_datestart", 0));
        // With access, MainActivity opens the screen directly.
        touch(main, R.id.btnUse2G);
        assertOpened(Sortby_Year.class, next());
    }

    @Test
    public void appsOfOneDay() {
        dayTraffic();
        MainActivity main = start(MainActivity.class, null);
        touch(main, R.id.btnFoureGBack);
        L_AppUsageByday day = start(L_AppUsageByday.class, next());
        String todayText = AppHelpers.formatDay(new Date(today));
        assertEquals(todayText, text(day, R.id.txtdate));
        assertEquals(Arrays.asList(CHAT_ROW, MAPS_ROW), rows(day.usageListView));
        click(day, R.id.btnBack); // later than the opened day: nothing
        assertEquals(todayText, text(day, R.id.txtdate));
        click(day, R.id.btnnext); // one day earlier
        assertEquals(AppHelpers.formatDay(new Date(yesterday)), text(day, R.id.txtdate));
        assertEquals(View.VISIBLE, day.imgLeft.getVisibility());
        // Only Chat has traffic yesterday: 5000 / 1024 ≈ 4.88 KB.
        assertEquals(Arrays.asList("Chat|Mobile: 0 B|Wi-Fi: 4.88 KB"), rows(day.usageListView));
        click(day, R.id.btnBack);
        assertEquals(todayText, text(day, R.id.txtdate));
        // imgLeft is shown only while an earlier day than the one opened is on screen.
        assertEquals(View.INVISIBLE, day.imgLeft.getVisibility());
        // Position 1 is Maps, given the Chat-then-Maps order asserted above.
        tap(day.usageListView, 1);
        N_AppDataUsageByDate detail = start(N_AppDataUsageByDate.class, next());
        assertEquals("Maps", text(detail, R.id.app_name_text));
        assertEquals(todayText, text(detail, R.id.app_date_text));
        assertEquals("2.00 MB", text(detail, R.id.mobile_total_text));
        assertEquals("3.00 MB", text(detail, R.id.wifi_total_text));
        // Received 1.5 + 2 = 3.50 MB and sent 0.5 + 1 = 1.50 MB, taken from Maps' buckets alone.
        assertEquals("3.50 MB", text(detail, R.id.total_received_text));
        assertEquals("1.50 MB", text(detail, R.id.total_sent_text));
        click(detail, R.id.button1);
        Intent back = next();
        // button1 returns to the day list with the same day start that the detail was opened for.
        assertOpened(L_AppUsageByday.class, back);
        assertEquals(today, back.getLongExtra("l_datestart", 0));
        click(day, R.id.imgBack);
        assertOpened(MainActivity.class, next());
    }

    @Test
    public void lastSevenDays() {
        dayTraffic();
        // Six days back plus today makes the seven days the screen lists; the bucket sits at that
        // oldest day's midnight.
        Calendar oldest = Calendar.getInstance();
        oldest.add(Calendar.DAY_OF_YEAR, -6);
        traffic(CHAT, MOBILE, AppHelpers.startOfDay(oldest.getTime()), 1024, 0);
        SortbyDay days = start(SortbyDay.class, null);
        List<String> rows = rows(days.recordListView);
        // Every one of the seven days has a row, including days without any traffic.
        assertEquals(7, rows.size());
        assertEquals(AppHelpers.formatDay(new Date(today)) + "|Mobile: 2.00 MB|Wi-Fi: 3.00 MB", rows.get(0));
        assertEquals(AppHelpers.formatDay(new Date(yesterday)) + "|Mobile: 0 B|Wi-Fi: 4.88 KB", rows.get(1));
        // 1024 B shows as 1.00 KB on the oldest row, the last one.
        assertEquals(AppHelpers.formatDay(oldest.getTime()) + "|Mobile: 1.00 KB|Wi-Fi: 0 B", rows.get(6));
        // The second data set's first bar is 3, matching today's Wi-Fi figure of 3.00 MB.
        assertEquals(3f, ((Entry) days.barChart.getBarData().getDataSetByIndex(1).entries.get(0)).y, 0.001f);
        assertEquals(7, days.barChart.getBarData().getDataSetByIndex(0).entries.size());
        // labels index 6 is the oldest day, the same order as the rows, so bar i and row i refer
        // to the same day.
        assertEquals(new SimpleDateFormat("dd/MM").format(oldest.getTime()), days.labels.get(6)); // bars and labels paired
        tap(days.recordListView, 1);
        Intent open = next();
        assertEquals(1, open.getIntExtra("TYPE", -1));
        // Yesterday's row opens the app list with TYPE 1 and an end of today - 1, yesterday's last
        // millisecond.
        assertEquals(today - 1, open.getLongExtra("l_dateend", 0));
        L_AppUsageByday day = start(L_AppUsageByday.class, open);
        assertEquals(Arrays.asList("Chat|Mobile: 0 B|Wi-Fi: 4.88 KB"), rows(day.usageListView));
        click(day, R.id.imgBack);
        assertOpened(SortbyDay.class, next());
    }

    /** A time in the period `back` weeks / months / years before the current one: mid-period, or on its last day (a Saturday for weeks). */
    static long inPeriod(int field, int back, boolean last) {
        Calendar c = Calendar.getInstance();
        c.add(field, -back);
        if (field == Calendar.WEEK_OF_YEAR) {
            c.set(Calendar.DAY_OF_WEEK, last ? Calendar.SATURDAY : Calendar.TUESDAY);
        } else {
            int day = field == Calendar.MONTH ? Calendar.DAY_OF_MONTH : Calendar.DAY_OF_YEAR;
            c.set(day, last ? c.getActualMaximum(day) : 15);
        }
        return c.getTimeInMillis();
    }

    @Test
    public void weeksMonthsYearsDropPeriodsWithoutReceivedTraffic() {
        // Each case lists the screen, the Calendar field of its periods, and the TYPE extra
        // expected when a row is tapped.
        Object[][] cases = {{Sortby_Weekly.class, Calendar.WEEK_OF_YEAR, 1}, {SortbyMonth.class, Calendar.MONTH, 0},
                {Sortby_Year.class, Calendar.YEAR, 2}};
        for (Object[] c : cases) {
            Class<? extends Activity> screen = (Class<? extends Activity>) c[0];
            int field = (Integer) c[1];
            // Buckets would otherwise build up from case to case, so each screen sees only its own
            // five.
            ShadowNetworkStatsManager.reset();
            traffic(MAPS, MOBILE, inPeriod(field, 0, false), 1024, 0);
            traffic(MAPS, WIFI, inPeriod(field, 2, false), 0, 4096); // sent only: no row
            traffic(MAPS, MOBILE, inPeriod(field, 3, false), 2048, 0);
            // Period 3 gets two buckets, mid-period and on its last day, which must merge into one
            // row of 2.00 KB mobile and 5.00 KB Wi-Fi.
            traffic(MAPS, WIFI, inPeriod(field, 3, true), 5120, 0);
            traffic(CHAT, MOBILE, inPeriod(field, 6, false), 3072, 0); // the oldest of the seven periods
            Activity periods = start(screen, null);
            List<String> rows = rows((ListView) periods.findViewById(R.id.list1));
            // Only periods 0, 3 and 6 have received bytes; period 2 has only sent bytes and is
            // dropped, as are the empty periods.
            assertEquals(screen.getName(), 3, rows.size());
            // Splitting at the first "|" with limit 2 drops the period label, which differs per
            // screen, and keeps the totals.
            assertEquals(screen.getName(), "Mobile: 1.00 KB|Wi-Fi: 0 B", rows.get(0).split("\\|", 2)[1]);
            assertEquals(screen.getName(), "Mobile: 2.00 KB|Wi-Fi: 5.00 KB", rows.get(1).split("\\|", 2)[1]);
            assertEquals(screen.getName(), "Mobile: 3.00 KB|Wi-Fi: 0 B", rows.get(2).split("\\|", 2)[1]);
            // The chart has one bar entry per kept row, so three rather than seven.
            assertEquals(3, ((BarChart) periods.findViewById(R.id.details_chart)).getBarData().getDataSetByIndex(0).entries.size());
            // Row 1 is period 3, whose app list holds only Maps with both its buckets.
            tap((ListView) periods.findViewById(R.id.list1), 1);
            Intent open = next();
            assertEquals(c[2], open.getIntExtra("TYPE", -1));
            Sortby_ListApplication apps = start(Sortby_ListApplication.class, open);
            assertEquals(Arrays.asList("Maps|Mobile: 2.00 KB|Wi-Fi: 5.00 KB"), rows(apps.usageListView));
            // Back from the app list reopens the period screen it came from.
            apps.onBackPressed();
            assertOpened(screen, next());
        }
    }

    // Clicking the field opens the picker. Its date is set from day, where Calendar and updateDate
    // both use 0-based months, and the positive button then confirms it.
    void pickDate(Activity a, int id, long day) {
        click(a, id);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(day);
        dialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void customRangeConfirmOrToast() {
        Customdate_select range = start(Customdate_select.class, null);
        // endOfDay(today) + 1 is tomorrow's midnight, later than the default end, so Confirm must
        // refuse with a toast.
        pickDate(range, R.id.txt_freeFrom, AppHelpers.endOfDay(new Date(today)) + 1);
        click(range, R.id.btnConfirm);
        assertEquals("The start date must be less than or equal to the end date", ShadowToast.getTextOfLatestToast());
        // A refused range starts no screen.
        assertNull(next());
        pickDate(range, R.id.txt_freeFrom, yesterday);
        assertEquals(AppHelpers.formatDay(new Date(yesterday)), text(range, R.id.txt_freeFrom));
        click(range, R.id.btnConfirm);
        Intent open = next();
        assertOpened(Sortby_ListApplication.class, open);
        // A custom range opens the app list with TYPE 3, from yesterday's midnight to today's last
        // millisecond.
        assertEquals(3, open.getIntExtra("TYPE", -1));
        assertEquals(yesterday, open.getLongExtra("l_datestart", 0));
        assertEquals(AppHelpers.endOfDay(new Date(today)), open.getLongExtra("l_dateend", 0));
    }

    @Test
    public void appsOfRangeInChosenOrder() {
        dayTraffic();
        // uid 10099 has no installed package.
        traffic(10099, MOBILE, today, 1, 0); // no installed app: no row, as Sortby_AppUsageByTime could not open it
        Customdate_select range = start(Customdate_select.class, null);
        // Confirming the default range shows Chat with 0 B Wi-Fi, so yesterday's 5000 B are
        // outside it and the default start is today.
        click(range, R.id.btnConfirm);
        Sortby_ListApplication apps = start(Sortby_ListApplication.class, next());
        assertEquals(Arrays.asList(MAPS_ROW, CHAT_ROW), rows(apps.usageListView));
        click(apps, R.id.relativelayout_end);
        // Tapping the end header reverses the order and shows the end arrow; tapping the start
        // header brings the first order back.
        assertEquals(Arrays.asList(CHAT_ROW, MAPS_ROW), rows(apps.usageListView));
        assertEquals(View.VISIBLE, apps.endArrow.getVisibility());
        click(apps, R.id.relativelayout_start);
        assertEquals(Arrays.asList(MAPS_ROW, CHAT_ROW), rows(apps.usageListView));
        tap(apps.usageListView, 0);
        Sortby_AppUsageByTime detail = start(Sortby_AppUsageByTime.class, next());
        assertEquals("Maps", text(detail, R.id.app_name_text));
        // The "to" date is the range end, today, in "MMM d, yyyy" form.
        assertEquals("to : " + new SimpleDateFormat("MMM d, yyyy").format(new Date(today)), text(detail, R.id.app_date_to_text));
        assertEquals("2.00 MB", text(detail, R.id.mobile_total_text));
        assertEquals("3.00 MB", text(detail, R.id.wifi_total_text));
        click(detail, R.id.button1);
        Intent back = next();
        assertOpened(Sortby_ListApplication.class, back);
        // button1 returns to the app list and keeps TYPE 3.
        assertEquals(3, back.getIntExtra("TYPE", -1));
        apps.onBackPressed();
        assertOpened(Customdate_select.class, next());
    }

    @Test
    public void dayBoundsAndByteText() {
        Calendar c = Calendar.getInstance();
        c.set(2024, Calendar.MARCH, 10, 13, 45, 7);
        Date date = c.getTime();
        c.set(2024, Calendar.MARCH, 10, 0, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        // startOfDay clears hours, minutes, seconds and milliseconds, giving midnight of the 10th.
        assertEquals(c.getTimeInMillis(), AppHelpers.startOfDay(date));
        c.add(Calendar.DAY_OF_MONTH, 1);
        // endOfDay is the next midnight minus 1 ms, the last millisecond of the same day.
        assertEquals(c.getTimeInMillis() - 1, AppHelpers.endOfDay(date));
        // Below 1024, a value stays in bytes with no decimals; from 1024 it moves up a unit with
        // two decimals.
        assertEquals("1023 B", AppHelpers.formatBytes(1023));
        assertEquals("1.00 KB", AppHelpers.formatBytes(1024));
        assertEquals("1.50 MB", AppHelpers.formatBytes(1572864));
        // 2L << 30 is 2147483648 B; the long literal matters because 2 << 30 in int arithmetic
        // overflows to a negative value.
        assertEquals("2.00 GB", AppHelpers.formatBytes(2L << 30));
    }
}
