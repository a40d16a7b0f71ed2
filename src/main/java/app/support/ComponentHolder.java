/*
 * Wraps one object in value and uses the integer kind to pick the role an instance plays, so one
 * class serves as a billing callback, a barcode-scan handler, a ContentInfo wrapper and builder, a
 * native-ad, overlay and chart listener, a splash-finish hook, a UTF-8 chunk buffer, and a holder
 * for a Handler or a collection. Constructors set kind and value together. Most instance methods
 * cast value to the type their role needs without checking, so a call meant for another role fails
 * with a ClassCastException. Where one method serves several roles, it branches on kind. Two
 * static helpers create and then verify a Room schema of seven tables whose validation messages
 * name androidx.work.impl.model types. A third static helper starts an ad load on one of two paths
 * chosen by flags.
 */
package app.support;

import app.ads.ui.AdOverlay;
import app.ads.ui.OverlayReporter;

import purchase.PurchaseQuery;

import tasks.ResultRunnable;

import consent.ConsentPreferences;

import androidx.core.os.HandlerCompat;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import adevents.AdEventListener;

import app.datausage.AdFinishedCallback;
import app.datausage.ProductDetailsListener;
import app.datausage.SplashCountDownTimer;

import adflags.AdFlags;

import results.ConsentRequest;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.widget.Toast;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.Ex;
import com.google.android.gms.internal.ads.Gd;
import com.google.android.gms.internal.ads.J3_2;
import com.google.android.gms.internal.ads.K3_2;
import com.google.android.gms.internal.ads.S7;
import com.google.android.gms.internal.ads.Sb;
import com.google.android.gms.internal.ads.Vd;
import com.google.android.gms.internal.ads.Yu;
import com.google.android.gms.internal.ads.Ze;
import com.google.android.gms.internal.ads.pf;
import com.google.android.gms.internal.ads.v7;
import com.google.android.gms.internal.play_billing.o_2;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.zxing.client.android.InactivityTimer;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoderThread;
import com.talsabex.datausage.datamanager.MainActivity;
import com.talsabex.datausage.datamanager.MainBuyPro;
import com.talsabex.datausage.datamanager.R;
import com.talsabex.datausage.datamanager.update_14012025.MainActivity_Result;
import com.talsabex.datausage.datamanager.update_14012025.MainQRCode_scanner;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Implements several unrelated callback interfaces at once. Which of them an instance can answer
 * depends on the runtime type of the object stored in value.
 */
public final class ComponentHolder implements pf, J3_2, BarcodeCallback, ContentInfoCompat.BuilderCompat, ContentInfoCompat.Compat, AdEventListener, IFillFormatter, AdFinishedCallback {
    /**
     * Volatile, so a write made on one thread is seen by reads on other threads without locking.
     */
    public static volatile ComponentHolder instance = null;
    /**
     * Selects the branch in methods that switch on it: 19 in onProductDetailsResponse and
     * registerCallback, 14 in barcodeResult, 17 in toString, and 4, 9, 18 and 29 in the int
     * constructor.
     */
    public final int kind;

    /**
     * Holds the wrapped object. Its runtime type must match what the methods called on this
     * instance cast it to.
     */
    public Object value;

    /**
     * Every statement uses IF NOT EXISTS, except the last insert, so running this on a database
     * that already has these tables and indexes leaves them unchanged. Dependency is created
     * before WorkSpec, which its foreign keys name. SQLite allows this because it checks foreign
     * keys when rows change, not when tables are created.
     */
    public static void createTables(SupportSQLiteDatabase db) {
        // The composite primary key stops the same pair from being stored twice. Both foreign keys
        // cascade, so deleting or re-keying a WorkSpec row removes or updates its Dependency rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
        // Only input_merger_class_name, required_network_type and content_uri_triggers may be
        // NULL. verifySchema expects exactly this nullability, so a change here must be made there
        // too.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on id 42 keeps room_master_table at a single row. Room compares its
        // identity_hash on later opens to detect a schema that differs from the expected one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
    }

    public ComponentHolder(Object source, int kind) {
        this.kind = kind;
        this.value = source;
    }

    /**
     * Stores only kind and leaves value null. This form fits only roles that never read value,
     * such as kind 19 in registerCallback.
     */
    public ComponentHolder(int kind, boolean booleanValue) {
        this.kind = kind;
    }

    /**
     * A responseCode of 0 starts a follow-up query. Any other code returns without doing anything,
     * in both branches.
     */
    public void onProductDetailsResponse(ConsentRequest result) {
        switch (this.kind) {
            case 19:
                if (result.responseCode == 0) {
                    billing.BillingSetup holder = (billing.BillingSetup) this.value;
                    // Dereferences the holder so that a null value fails here with a
                    // NullPointerException.
                    holder.getClass();
                    // The purchase query is built in two steps: h1 receives the "inapp" type, and
                    // h2 is constructed from h1. Only h2 is passed to queryPurchases.
                    PurchaseQuery h1 = new PurchaseQuery(4);
                    h1.productType = "inapp";
                    PurchaseQuery h2 = new PurchaseQuery(h1, (byte) 0);
                    ConsentPreferences preferences = new ConsentPreferences(holder, 1);
                    ((billing.BillingConnection) holder.client).queryPurchases(h2, preferences);
                    return;
                }
                return;

            default:
                if (result.responseCode == 0) {
                    MainBuyPro buyPro = (MainBuyPro) this.value;
                    buyPro.getClass();
                    billing.ProductBuilder productBuilder = new billing.ProductBuilder();
                    productBuilder.productId = "remove_ads";
                    productBuilder.productType = "inapp";
                    // The list holds a single "remove_ads" in-app product. The checks that follow
                    // enforce the general rules for any product list.
                    collect.FixedList productList = collect.Lists.of(new billing.Product(productBuilder));
                    billing.ProductQuery h1 = new billing.ProductQuery();
                    if (productList.isEmpty()) {
                        throw new IllegalArgumentException("Product list cannot be empty.");
                    }
                    // Collects the distinct product types, skipping "play_pass_subs". For example,
                    // inapp plus subs gives a set of size 2 and throws, while inapp plus
                    // play_pass_subs gives size 1 and passes.
                    HashSet hashSet = new HashSet();
                    collect.ListCursor listIterator = productList.listIterator(0);
                    while (listIterator.hasNext()) {
                        billing.Product product = (billing.Product) listIterator.next();
                        if (!"play_pass_subs".equals(product.productType)) {
                            hashSet.add(product.productType);
                        }
                    }
                    if (hashSet.size() > 1) {
                        throw new IllegalArgumentException("All products should be of the same product type.");
                    }
                    h1.products = com.google.android.gms.internal.play_billing.e.o(productList);
                    billing.ProductQuery h2 = new billing.ProductQuery();
                    // h2 reuses the same products value that h1 holds, and only h2 goes into the
                    // task.
                    h2.products = h1.products;
                    billing.BillingConnection connection = buyPro.billingClient;
                    ProductDetailsListener listener = new ProductDetailsListener(buyPro);
                    // Each failure path logs a result and still calls the listener with an empty
                    // list. The caller therefore gets a reply even when no query runs.
                    if (!connection.isReady()) {
                        connection.logResult(billing.BillingLog.create(2, 7, billing.BillingResults.NOT_READY));
                        listener.onProductDetails(new ArrayList());
                        return;
                    }
                    if (!connection.productDetailsSupported) {
                        o_2.e("BillingClient", "Querying product details is not supported.");
                        connection.logResult(billing.BillingLog.create(20, 7, billing.BillingResults.NOT_SUPPORTED));
                        listener.onProductDetails(new ArrayList());
                        return;
                    }
                    // executeAsync receives the task, a timeout of 30000, a second callback built
                    // from the connection and listener, and the main handler. A null return means
                    // nothing was scheduled, so the current result is logged under code 25 and the
                    // listener gets an empty list.
                    if (connection.executeAsync(new billingtasks.ProductDetailsTask(connection, h2, listener, 2), 30000L, new Ex(connection, 15, listener), connection.mainHandler()) == null) {
                        connection.logResult(billing.BillingLog.create(25, 7, connection.currentResult()));
                        listener.onProductDetails(new ArrayList());
                        return;
                    }
                    return;
                }
        }
    }

    @Override
    public void barcodeResult(BarcodeResult scanResult) {
        // Kind 14 hands the result to a CaptureManager. Every other kind treats value as a
        // MainQRCode_scanner.
        switch (this.kind) {
            case 14:
                ((CaptureManager) this.value).barcodeView.cameraInstance.close();
                InactivityTimer timer = ((CaptureManager) this.value).inactivityTimer;
                // Locks the timer so that reading registered and cancelling happen together with
                // respect to any other code holding the same lock.
                synchronized (timer) {
                    if (timer.registered) {
                        timer.cancel();
                    }
                }
                ((CaptureManager) this.value).handler.post(new ResultRunnable(this, 1, scanResult));
                return;

            default:
                // The raw decoded text is logged under the tag "TAG" before any check, even when
                // scanning is disabled.
                Log.e("TAG", scanResult.result.text);
                String contents = scanResult.result.text;
                MainQRCode_scanner scanner = (MainQRCode_scanner) this.value;
                // While scanEnabled is false, results are ignored entirely.
                if (scanner.scanEnabled) {
                    if (contents.startsWith("WIFI:")) {
                        // Clears scanEnabled before starting the result screen, so later scans
                        // delivered to this scanner do nothing.
                        scanner.scanEnabled = false;
                        Intent resultIntent = new Intent(scanner.getApplicationContext(), MainActivity_Result.class);
                        resultIntent.putExtra("_result", contents);
                        scanner.startActivity(resultIntent);
                        return;


                    } else {
                        // A non-WIFI code only shows a toast. scanEnabled stays true, so the next
                        // code is still examined.
                        Toast.makeText(scanner, "This QR code does not contain WiFi information.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public ClipData getClip() {
        // Valid only when value is a ContentInfo, as set by the kind-17 constructor. getFlags,
        // getSource and getWrapped rely on the same thing.
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public ContentInfoCompat build() {
        // Builds the platform ContentInfo from the builder held by a kind-16 instance and wraps it
        // in a new kind-17 holder. That holder is what ContentInfoCompat reads through getClip,
        // getFlags and getSource.
        return new ContentInfoCompat(new ComponentHolder(((ContentInfo.Builder) this.value).build()));
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public void applyList(List list) {
        switch (this.kind) {
        }
    }

    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) this.value;
    }

    /**
     * Passes the callback straight to value's c method, so value must be a Vd.
     */
    @Override
    public void h(K3_2 callback) {
        ((Vd) this.value).c(callback);
    }

    @Override
    public void setExtras(Bundle bundle) {
        // Works on the builder held by a kind-16 instance through the API 31 helpers, as
        // setLinkUri and setFlags also do.
        ContentInfoCompat.Api31Impl.setExtras((ContentInfo.Builder) this.value, bundle);
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoCompat.Api31Impl.setLinkUri((ContentInfo.Builder) this.value, uri);
    }

    /**
     * Fills the activity's my_template view with a light grey background style, then attaches the
     * ad. findViewById returns null if the current layout has no such view.
     */
    @Override
    public void k(NativeAd nativeAd) {
        NativeTemplateStyle style = new NativeTemplateStyle();
        style.mainBackground = new ColorDrawable(Color.parseColor("#f1f1f1"));
        TemplateView template = ((Activity) this.value).findViewById(R.id.my_template);
        template.setStyles(style);
        template.setNativeAd(nativeAd);
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider provider) {
        // Returns the left axis minimum of the activity's chart as the fill line position,
        // ignoring both arguments. The area under each line is therefore filled down to the bottom
        // of that axis.
        return ((MainActivity) this.value).chart.getAxisLeft().mAxisMinimum;
    }

    /**
     * All four arguments are ignored. The only effect is to call U on the overlay's controller,
     * and only when the controller is not null.
     */
    @Override
    public void onAdEvent(String str, int i, String str2, boolean z) {
        Ze ze = ((AdOverlay) this.value).controller;
        if (ze != null) {
            ze.U();
        }
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoCompat.Api31Impl.setFlags((ContentInfo.Builder) this.value, flags);
    }

    public void notifyHandler() {
        // running is read and the decode message is sent while holding the DecoderThread's lock,
        // so no other code holding that lock can change running between the check and the send.
        synchronized (((DecoderThread) this.value).lock) {
            if (((DecoderThread) this.value).running) {
                ((DecoderThread) this.value).handler.obtainMessage(R.id.zxing_decode).sendToTarget();
            }
        }
    }

    /**
     * First records the session id from the event, then maps the event code to a report. Codes not
     * listed below change nothing beyond the session id.
     */
    public void onOverlayEvent(Yu yu) {
        OverlayReporter reporter = (OverlayReporter) this.value;
        Objects.requireNonNull(reporter);
        String sessionId = yu.b;
        // The session id is taken only when it is non-empty and the V9 flag reads false. Otherwise
        // the reporter keeps its earlier id.
        if (!TextUtils.isEmpty(sessionId)) {
            if (!((Boolean) AdFlags.instance.flagStore.get(v7.V9)).booleanValue()) {
                reporter.sessionId = sessionId;
            }
        }
        int code = yu.a;
        // Codes 8160, 8161 and 8162 share one report and carry the code as text. For example, 8161
        // sends params {"error": "8161"}.
        if (code == 8161 || code == 8160 || code == 8162) {
            HashMap params = new HashMap();
            params.put("error", String.valueOf(code));
            reporter.report("onLMDOverlayFailedToOpen", params);
            return;
        }
        if (code == 8153) {
            reporter.report("onLMDOverlayClicked", new HashMap());
            return;
        }
        if (code == 8152) {
            reporter.report("onLMDOverlayOpened", new HashMap());
            return;
        }
        if (code == 8155) {
            reporter.report("onLMDOverlayClose", new HashMap());
        } else if (code == 8157) {
            // Code 8157 sends no report. It resets the session id, session data and active flag,
            // so a later event starts from a blank session.
            reporter.sessionId = null;
            reporter.sessionData = null;
            reporter.active = false;
        }
    }

    /**
     * Starts MainActivity from the splash screen held by the timer, using the splash itself as the
     * Context.
     */
    @Override
    public void onFinished() {
        SplashCountDownTimer launcher = (SplashCountDownTimer) this.value;
        // Nothing starts until adStarted is set, so a call made too early is a no-op.
        if (launcher.splash.adStarted.get()) {
            Context context = launcher.splash;
            context.startActivity(new Intent(context.getApplicationContext(), MainActivity.class));
        }
    }

    public void registerCallback() {
        switch (this.kind) {
            // Kind 19 does nothing here, so value is not read and may be null.
            case 19:
                return;

            default:
                MainBuyPro buyPro = (MainBuyPro) this.value;
                // Passes a new kind-22 holder around the same MainBuyPro as the connection
                // listener. Kind 22 takes the default branch of onProductDetailsResponse, which
                // queries the remove_ads product.
                buyPro.billingClient.startConnection(new ComponentHolder(buyPro, 22));
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Kind 17 prints the wrapped ContentInfo. Every other kind falls back to the
            // identity-based Object form.
            case 17:
                return "ContentInfoCompat{" + this.value + "}";

            default:
                return super.toString();
        }
    }

    /**
     * Reads parentWidth, childWidth and innerMargin from the SideSheetBehavior in value.
     */
    public int getAvailableWidth() {
        SideSheetBehavior behavior = (SideSheetBehavior) this.value;
        // The difference is clamped at 0. For example, a parent width of 400, a child width of 300 and
        // an inner margin of 150 give -50, which is returned as 0.
        return Math.max(0, behavior.parentWidth - behavior.childWidth - behavior.innerMargin);
    }

    public static void loadAd(Context context, AdRequest request, AdLoadCallback callback) {
        // Runs before either flag is read.
        v7.a(context);
        // Both flags must be true to hand a LoadTask to Gd.b's executor. If either is false, the
        // load is started through Sb from the calling method instead.
        if (((Boolean) S7.j.q()).booleanValue() && ((Boolean) AdFlags.instance.flagStore.get(v7.K9)).booleanValue()) {
            Gd.b.execute(new adload.LoadTask(context, request, callback));
        } else {
            new Sb(context, 1, request.data, null).e(callback);
        }
    }

    /**
     * Rebuilds the expected shape of each table that createTables makes, reads the actual shape
     * with TableInfo.read, and returns on the first mismatch. Tables are checked in the order they
     * are created.
     */
    public static RoomOpenHelper.ValidationResult verifySchema(SupportSQLiteDatabase db) {
        HashMap dependencyColumns = new HashMap(2);
        // The first number matches the column's place in the PRIMARY KEY clause of createTables
        // (here 1 and 2), and 0 marks a non-key column. The final boolean mirrors NOT NULL.
        dependencyColumns.put("work_spec_id", new TableInfo.Column(1, 1, "work_spec_id", "TEXT", null, true));
        dependencyColumns.put("prerequisite_id", new TableInfo.Column(2, 1, "prerequisite_id", "TEXT", null, true));
        HashSet dependencyForeignKeys = new HashSet(2);
        dependencyForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        dependencyForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
        HashSet dependencyIndices = new HashSet(2);
        dependencyIndices.add(new TableInfo.Index("index_Dependency_work_spec_id", Arrays.asList("work_spec_id"), false));
        dependencyIndices.add(new TableInfo.Index("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id"), false));
        TableInfo expectedDependency = new TableInfo("Dependency", dependencyColumns, dependencyForeignKeys, dependencyIndices);
        TableInfo foundDependency = TableInfo.read(db, "Dependency");
        // The failure message names the table and prints both the expected and the found
        // TableInfo, so the mismatch can be read from a log.
        if (!expectedDependency.equals(foundDependency)) {
            return new RoomOpenHelper.ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + expectedDependency + "\n Found:\n" + foundDependency);
        }
        // The capacity of 25 equals the number of WorkSpec columns that follow.
        HashMap workSpecColumns = new HashMap(25);
        workSpecColumns.put("id", new TableInfo.Column(1, 1, "id", "TEXT", null, true));
        workSpecColumns.put("state", new TableInfo.Column(0, 1, "state", "INTEGER", null, true));
        workSpecColumns.put("worker_class_name", new TableInfo.Column(0, 1, "worker_class_name", "TEXT", null, true));
        // false because createTables declares input_merger_class_name without NOT NULL, as it does
        // for required_network_type and content_uri_triggers.
        workSpecColumns.put("input_merger_class_name", new TableInfo.Column(0, 1, "input_merger_class_name", "TEXT", null, false));
        workSpecColumns.put("input", new TableInfo.Column(0, 1, "input", "BLOB", null, true));
        workSpecColumns.put("output", new TableInfo.Column(0, 1, "output", "BLOB", null, true));
        workSpecColumns.put("initial_delay", new TableInfo.Column(0, 1, "initial_delay", "INTEGER", null, true));
        workSpecColumns.put("interval_duration", new TableInfo.Column(0, 1, "interval_duration", "INTEGER", null, true));
        workSpecColumns.put("flex_duration", new TableInfo.Column(0, 1, "flex_duration", "INTEGER", null, true));
        workSpecColumns.put("run_attempt_count", new TableInfo.Column(0, 1, "run_attempt_count", "INTEGER", null, true));
        workSpecColumns.put("backoff_policy", new TableInfo.Column(0, 1, "backoff_policy", "INTEGER", null, true));
        workSpecColumns.put("backoff_delay_duration", new TableInfo.Column(0, 1, "backoff_delay_duration", "INTEGER", null, true));
        workSpecColumns.put("period_start_time", new TableInfo.Column(0, 1, "period_start_time", "INTEGER", null, true));
        workSpecColumns.put("minimum_retention_duration", new TableInfo.Column(0, 1, "minimum_retention_duration", "INTEGER", null, true));
        workSpecColumns.put("schedule_requested_at", new TableInfo.Column(0, 1, "schedule_requested_at", "INTEGER", null, true));
        workSpecColumns.put("run_in_foreground", new TableInfo.Column(0, 1, "run_in_foreground", "INTEGER", null, true));
        workSpecColumns.put("out_of_quota_policy", new TableInfo.Column(0, 1, "out_of_quota_policy", "INTEGER", null, true));
        workSpecColumns.put("required_network_type", new TableInfo.Column(0, 1, "required_network_type", "INTEGER", null, false));
        workSpecColumns.put("requires_charging", new TableInfo.Column(0, 1, "requires_charging", "INTEGER", null, true));
        workSpecColumns.put("requires_device_idle", new TableInfo.Column(0, 1, "requires_device_idle", "INTEGER", null, true));
        workSpecColumns.put("requires_battery_not_low", new TableInfo.Column(0, 1, "requires_battery_not_low", "INTEGER", null, true));
        workSpecColumns.put("requires_storage_not_low", new TableInfo.Column(0, 1, "requires_storage_not_low", "INTEGER", null, true));
        workSpecColumns.put("trigger_content_update_delay", new TableInfo.Column(0, 1, "trigger_content_update_delay", "INTEGER", null, true));
        workSpecColumns.put("trigger_max_content_delay", new TableInfo.Column(0, 1, "trigger_max_content_delay", "INTEGER", null, true));
        workSpecColumns.put("content_uri_triggers", new TableInfo.Column(0, 1, "content_uri_triggers", "BLOB", null, false));
        // WorkSpec declares no foreign keys, so an empty set is expected, and any foreign key
        // found on the table makes the comparison fail.
        HashSet workSpecForeignKeys = new HashSet(0);
        HashSet workSpecIndices = new HashSet(2);
        workSpecIndices.add(new TableInfo.Index("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at"), false));
        workSpecIndices.add(new TableInfo.Index("index_WorkSpec_period_start_time", Arrays.asList("period_start_time"), false));
        TableInfo expectedWorkSpec = new TableInfo("WorkSpec", workSpecColumns, workSpecForeignKeys, workSpecIndices);
        TableInfo foundWorkSpec = TableInfo.read(db, "WorkSpec");
        if (!expectedWorkSpec.equals(foundWorkSpec)) {
            return new RoomOpenHelper.ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + expectedWorkSpec + "\n Found:\n" + foundWorkSpec);
        }
        HashMap workTagColumns = new HashMap(2);
        workTagColumns.put("tag", new TableInfo.Column(1, 1, "tag", "TEXT", null, true));
        workTagColumns.put("work_spec_id", new TableInfo.Column(2, 1, "work_spec_id", "TEXT", null, true));
        HashSet workTagForeignKeys = new HashSet(1);
        workTagForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet workTagIndices = new HashSet(1);
        workTagIndices.add(new TableInfo.Index("index_WorkTag_work_spec_id", Arrays.asList("work_spec_id"), false));
        TableInfo expectedWorkTag = new TableInfo("WorkTag", workTagColumns, workTagForeignKeys, workTagIndices);
        TableInfo foundWorkTag = TableInfo.read(db, "WorkTag");
        if (!expectedWorkTag.equals(foundWorkTag)) {
            return new RoomOpenHelper.ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + expectedWorkTag + "\n Found:\n" + foundWorkTag);
        }
        HashMap systemIdInfoColumns = new HashMap(2);
        systemIdInfoColumns.put("work_spec_id", new TableInfo.Column(1, 1, "work_spec_id", "TEXT", null, true));
        systemIdInfoColumns.put("system_id", new TableInfo.Column(0, 1, "system_id", "INTEGER", null, true));
        HashSet systemIdInfoForeignKeys = new HashSet(1);
        systemIdInfoForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        // SystemIdInfo has no secondary index. Its primary key lookups use work_spec_id alone.
        HashSet systemIdInfoIndices = new HashSet(0);
        TableInfo expectedSystemIdInfo = new TableInfo("SystemIdInfo", systemIdInfoColumns, systemIdInfoForeignKeys, systemIdInfoIndices);
        TableInfo foundSystemIdInfo = TableInfo.read(db, "SystemIdInfo");
        if (!expectedSystemIdInfo.equals(foundSystemIdInfo)) {
            return new RoomOpenHelper.ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + expectedSystemIdInfo + "\n Found:\n" + foundSystemIdInfo);
        }
        HashMap workNameColumns = new HashMap(2);
        workNameColumns.put("name", new TableInfo.Column(1, 1, "name", "TEXT", null, true));
        workNameColumns.put("work_spec_id", new TableInfo.Column(2, 1, "work_spec_id", "TEXT", null, true));
        HashSet workNameForeignKeys = new HashSet(1);
        workNameForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet workNameIndices = new HashSet(1);
        workNameIndices.add(new TableInfo.Index("index_WorkName_work_spec_id", Arrays.asList("work_spec_id"), false));
        TableInfo expectedWorkName = new TableInfo("WorkName", workNameColumns, workNameForeignKeys, workNameIndices);
        TableInfo foundWorkName = TableInfo.read(db, "WorkName");
        if (!expectedWorkName.equals(foundWorkName)) {
            return new RoomOpenHelper.ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + expectedWorkName + "\n Found:\n" + foundWorkName);
        }
        HashMap workProgressColumns = new HashMap(2);
        workProgressColumns.put("work_spec_id", new TableInfo.Column(1, 1, "work_spec_id", "TEXT", null, true));
        workProgressColumns.put("progress", new TableInfo.Column(0, 1, "progress", "BLOB", null, true));
        HashSet workProgressForeignKeys = new HashSet(1);
        workProgressForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet workProgressIndices = new HashSet(0);
        TableInfo expectedWorkProgress = new TableInfo("WorkProgress", workProgressColumns, workProgressForeignKeys, workProgressIndices);
        TableInfo foundWorkProgress = TableInfo.read(db, "WorkProgress");
        if (!expectedWorkProgress.equals(foundWorkProgress)) {
            return new RoomOpenHelper.ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + expectedWorkProgress + "\n Found:\n" + foundWorkProgress);
        }
        HashMap preferenceColumns = new HashMap(2);
        preferenceColumns.put("key", new TableInfo.Column(1, 1, "key", "TEXT", null, true));
        preferenceColumns.put("long_value", new TableInfo.Column(0, 1, "long_value", "INTEGER", null, false));
        // Preference has neither foreign keys nor indexes, so both expected sets are empty.
        TableInfo expectedPreference = new TableInfo("Preference", preferenceColumns, new HashSet(0), new HashSet(0));
        TableInfo foundPreference = TableInfo.read(db, "Preference");
        if (!expectedPreference.equals(foundPreference)) {
            return new RoomOpenHelper.ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + expectedPreference + "\n Found:\n" + foundPreference);
        }
        // Reached only when all seven tables match. A null message goes with a true result.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /**
     * value must be the ArrayList of byte[] chunks built by the kind-29 constructors. A first pass
     * sums the lengths so the result is allocated once. For chunks of 4095 and 10 bytes the total
     * is 4105, and the second chunk lands at offset 4095. An empty list gives a zero-length array.
     */
    public byte[] concatBytes() {
        int total = 0;
        for (int index = 0; index < ((ArrayList) value).size(); index++) {
            total += ((byte[]) ((ArrayList) value).get(index)).length;
        }
        byte[] result = new byte[total];
        int offset = 0;
        // offset always equals the total length of the chunks already copied.
        for (int index = 0; index < ((ArrayList) value).size(); index++) {
            System.arraycopy(((ArrayList) value).get(index), 0, result, offset, ((byte[]) ((ArrayList) value).get(index)).length);
            offset += ((byte[]) ((ArrayList) value).get(index)).length;
        }
        return result;
    }

    /**
     * A null info fails here rather than on first use.
     */
    public ComponentHolder(ContentInfo info) {
        // Kind 17 is the value toString checks to print the ContentInfoCompat form.
        this.kind = 17;
        this.value = Objects.requireNonNull(info);
    }

    public ComponentHolder(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 25;
        // On API 25 (N_MR1) and above, the three values go into the platform-backed
        // implementation. Below that, they are kept in a CompatHolder with kind 8.
        this.value = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 ? new InputContentInfoCompat.InputContentInfoCompatApi25Impl(uri, clipDescription, uri2) : new compat.CompatHolder(uri, clipDescription, uri2, 8);
    }

    public ComponentHolder(ClipData clipData, int source) {
        this.kind = 16;
        // Kind 16 marks the builder role used by build, setExtras, setLinkUri and setFlags.
        this.value = ContentInfoCompat.Api31Impl.createBuilder(clipData, source);
    }

    // Splits the UTF-8 bytes of the text into chunks of at most 4095 bytes.
    public ComponentHolder(String str) {
        // Uses kind 29, the same kind the int constructor gives an empty chunk list, and
        // concatBytes reassembles the chunks.
        this.kind = 29;
        this.value = new ArrayList();
        try {
            // UTF-8 is a charset every Java platform must support.
            byte[] bytes = str.getBytes("UTF-8");
            int length = bytes.length;
            // An empty string gives zero bytes, so no chunks are added and the list stays empty.
            if (length > 0) {
                // Ceiling division by 4095. For example, 8190 bytes give exactly 2 chunks, and
                // 8191 bytes give 8191/4095 = 2 plus 1 for the remainder, so 3 chunks.
                int chunkCount = length % 4095 == 0 ? length / 4095 : (length / 4095) + 1;
                for (int index = 0; index < chunkCount; index++) {
                    // Only the last chunk may be shorter. Its size is length minus the bytes
                    // already taken, so for 8191 bytes at index 2 it is 8191 - 8190 = 1.
                    if (index == chunkCount - 1) {
                        byte[] chunk = new byte[length - (index * 4095)];
                        System.arraycopy(bytes, index * 4095, chunk, 0, chunk.length);
                        ((ArrayList) this.value).add(chunk);
                    } else {
                        byte[] chunk = new byte[4095];
                        System.arraycopy(bytes, index * 4095, chunk, 0, chunk.length);
                        ((ArrayList) this.value).add(chunk);
                    }
                }
            }
        } catch (UnsupportedEncodingException e) {
            // The exception is only printed. The list keeps whatever chunks were added before it.
            e.printStackTrace();
        }
    }

    /**
     * Picks value's initial object by kind. Any kind not listed falls to the default and gets an
     * empty HashSet.
     */
    public ComponentHolder(int kind) {
        this.kind = kind;

        Object initialValue;

        switch (kind) {
            case 4:
                Looper mainLooper = Looper.getMainLooper();
                Handler withAsync;
                // API 28 (P) and above have a public factory for an asynchronous Handler on the
                // main looper. Earlier versions reach the three-argument constructor by
                // reflection, passing true for async.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    withAsync = HandlerCompat.Api28Impl.createAsync(mainLooper);
                } else {
                    try {
                        Constructor<Handler> declaredConstructor = Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE});
                        withAsync = declaredConstructor.newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        withAsync = new Handler(mainLooper);
                    } catch (InvocationTargetException e2) {
                        Throwable cause = e2.getCause();
                        if (cause instanceof RuntimeException) {
                            throw ((RuntimeException) cause);
                        } else if (cause instanceof Error) {
                            throw ((Error) cause);
                        } else {
                            throw new RuntimeException(cause);
                        }
                    }
                }
                initialValue = withAsync;
                break;
            // Kind 9 shares the single DEFAULT object from InitialValues rather than creating a
            // new one.
            case 9:
                initialValue = defaults.InitialValues.DEFAULT;
                break;
            case 18:
                // Kind 18 uses a CopyOnWriteArrayList, which lets it be iterated while other
                // threads add to or remove from it.
                initialValue = new CopyOnWriteArrayList<>();
                break;
            case 29:
                // Kind 29 starts as an empty chunk list, for which concatBytes returns a
                // zero-length array.
                initialValue = new ArrayList();
                break;
            default:
                initialValue = new HashSet();
                break;
        }
        this.value = initialValue;

    }

}
