package app.ads.ui;

import B1.U_2;
import B1.y_2;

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
 * mode picks the job: 0 works on a b_2 host, 1 on a Context, and any other value on a Cd.
 */
public final class BackgroundJob extends B.o_2 {
    public final int mode;
    public final Object target;

    /**
     * Shortcut for mode 1 with a Context target.
     */
    public BackgroundJob(Context context) {
        super(1);
        this.mode = 1;
        this.target = context;
    }

    @Override
    public final void h() {
        boolean debugLogging;
        switch (this.mode) {
            case 0:
                y_2 bitmapCache = x1.h.A.u;
                b_2 host = (b_2) this.target;
                Bitmap bitmap = (Bitmap) bitmapCache.a.get(host.q.C.t);
                // With no cached bitmap, nothing is posted.
                if (bitmap != null) {
                    x1.e settings = host.q.C;
                    boolean blurEnabled = settings.r;
                    BitmapDrawable bitmapDrawable = null;
                    float radius = settings.s;
                    // Blur only for radii RenderScript accepts (0, 25]
                    if (!blurEnabled || radius <= 0.0f || radius > 25.0f) {
                        bitmapDrawable = new BitmapDrawable(host.p.getResources(), bitmap);
                    } else {
                        try {
                            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
                            // blurred starts as a copy of scaled and receives the blur output.
                            Bitmap blurred = Bitmap.createBitmap(scaled);
                            RenderScript renderScript = RenderScript.create(host.p);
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
                            bitmapDrawable = new BitmapDrawable(host.p.getResources(), blurred);
                        } catch (RuntimeException ignored) {
                            bitmapDrawable = new BitmapDrawable(host.p.getResources(), bitmap);
                        }
                    }
                    U_2.l.post(new Ex(this, 1, bitmapDrawable));
                    return;
                }
                return;
            case 1:
                try {
                    debugLogging = AdvertisingIdClient.getIsAdIdFakeForDebugLogging((Context) this.target);
                } catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException e) {
                    Nd.e("Fail to get isAdIdFakeForDebugLogging", e);
                    debugLogging = false;
                }
                // c and d are set together under Md.b, so readers holding the same lock see a
                // matching pair.
                synchronized (Md.b) {
                    Md.c = true;
                    Md.d = debugLogging;
                }
                Nd.g("Update ad debug logging enablement as " + debugLogging);
                return;
            default:
                Cd source = (Cd) this.target;
                H0.h reporterConfig = new H0.h(source.e, source.f.o);
                // Runs under the target's lock a; an IllegalArgumentException is logged and not
                // rethrown.
                synchronized (((Cd) this.target).a) {
                    try {
                        hA reporter = x1.h.A.l;
                        Cd current = (Cd) this.target;
                        hA.r(current.h_2, reporterConfig);
                    } catch (IllegalArgumentException e) {
                        Nd.h("Cannot config CSI reporter.", e);
                    }
                }
                return;
        }
    }

    /**
     * The target type must match mode: b_2 for 0, Context for 1, Cd otherwise.
     */
    public BackgroundJob(Object target, int mode) {
        super(1);
        this.mode = mode;
        this.target = target;
    }
}
