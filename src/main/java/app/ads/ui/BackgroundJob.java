/*
 * Background work that does one of three jobs, picked by mode. Mode 0 looks up the host's
 * background bitmap in the shared BitmapCache, blurs it with RenderScript when allowed, and posts
 * the resulting BitmapDrawable to AdThreads.mainHandler inside an Ex. Mode 1 reads the
 * advertising-id debug flag and writes it into Md under a lock. Any other mode builds a
 * CsiSettings from the Cd target and applies it while holding that target's lock.
 */
package app.ads.ui;

import ads.AdServices;
import ads.AdThreads;
import ads.BackgroundTask;
import ads.BitmapCache;
import ads.CsiSettings;
import ads.InterstitialSettings;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.internal.ads.Cd;
import com.google.android.gms.internal.ads.Ex;
import com.google.android.gms.internal.ads.Md;
import com.google.android.gms.internal.ads.Nd;
import com.google.android.gms.internal.ads.hA;

import java.io.IOException;

/**
 * mode picks the job: 0 works on an OverlayHost, 1 on a Context, and any other value on a Cd.
 */
public final class BackgroundJob extends BackgroundTask {
    public final int mode;
    public final Object target;

    /**
     * Context shortcut that always sets mode 1, the advertising-id job.
     */
    public BackgroundJob(Context context) {
        super(1);
        this.mode = 1;
        this.target = context;
    }

    @Override
    public final void work() {
        boolean debugLogging;
        switch (this.mode) {
            case 0:
                BitmapCache bitmapCache = AdServices.instance.bitmapCache;
                OverlayHost host = (OverlayHost) this.target;
                // A missing cache entry ends the job with nothing posted.
                Bitmap bitmap = bitmapCache.bitmaps.get(host.info.settings.backgroundKey);
                if (bitmap != null) {
                    InterstitialSettings settings = host.info.settings;
                    boolean blurEnabled = settings.blurEnabled;
                    BitmapDrawable bitmapDrawable = null;
                    float radius = settings.blurRadius;
                    // Blur only for radii RenderScript accepts (0, 25]
                    if (!blurEnabled || radius <= 0.0f || radius > 25.0f) {
                        // Example: a radius of 30, or blurEnabled set to false, takes this branch
                        // and uses the cached bitmap unchanged.
                        bitmapDrawable = new BitmapDrawable(host.activity.getResources(), bitmap);
                    } else {
                        try {
                            // The blur reads from scaled and writes into blurred through
                            // allocations wrapping those two bitmaps, and copyTo moves the result
                            // back before anything is destroyed.
                            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
                            Bitmap blurred = Bitmap.createBitmap(scaled);
                            RenderScript renderScript = RenderScript.create(host.activity);
                            ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
                            Allocation input = Allocation.createFromBitmap(renderScript, scaled);
                            Allocation output = Allocation.createFromBitmap(renderScript, blurred);
                            blur.setRadius(radius);
                            blur.setInput(input);
                            blur.forEach(output);
                            output.copyTo(blurred);
                            input.destroy();
                            output.destroy();
                            blur.destroy();
                            renderScript.destroy();
                            bitmapDrawable = new BitmapDrawable(host.activity.getResources(), blurred);
                        } catch (RuntimeException ignored) {
                            // Any RuntimeException from scaling or blurring falls back to the
                            // unblurred bitmap, so mode 0 still posts a drawable.
                            bitmapDrawable = new BitmapDrawable(host.activity.getResources(), bitmap);
                        }
                    }
                    AdThreads.mainHandler.post(new Ex(this, 1, bitmapDrawable));
                    return;
                }
                return;
            case 1:
                try {
                    // Each of the three checked failures is logged and treated as false, so the
                    // job does not end early.
                    debugLogging = AdvertisingIdClient.getIsAdIdFakeForDebugLogging((Context) this.target);
                } catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException e) {
                    Nd.e("Fail to get isAdIdFakeForDebugLogging", e);
                    debugLogging = false;
                }
                // Both Md fields are written in one block synchronized on Md.b, so code locking
                // the same object sees them together.
                synchronized (Md.b) {
                    Md.c = true;
                    Md.d = debugLogging;
                }
                Nd.g("Update ad debug logging enablement as " + debugLogging);
                return;
            default:
                Cd source = (Cd) this.target;
                CsiSettings reporterConfig = new CsiSettings(source.e, source.f.o);
                synchronized (source.a) {
                    try {
                        hA.r(source.h_2, reporterConfig);
                    } catch (IllegalArgumentException e) {
                        Nd.h("Cannot config CSI reporter.", e);
                    }
                }
                return;
        }
    }

    /**
     * The target type must match mode: OverlayHost for 0, Context for 1, Cd otherwise.
     */
    public BackgroundJob(Object target, int mode) {
        super(1);
        this.mode = mode;
        this.target = target;
    }
}
