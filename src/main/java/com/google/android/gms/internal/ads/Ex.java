// Merged class: kinds 19/20 are the app's mobile speed readings put on screen; kinds 1 and 15 stand
// in for the ads library's overlay background job and the billing library's product query timeout.
package com.google.android.gms.internal.ads;

import app.datausage.ProductDetailsListener;
import app.report.SpeedResult;
import app.wifi.MobileSpeedTask;
import app.wifi.SpeedtestProgressListener;
import com.talsabex.datausage.datamanager.update_14012025.MainSpeedtest;

import java.util.ArrayList;

public final class Ex implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public Ex(Object owner, int kind, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    public Ex(Object owner, Object value, int kind, boolean unused) {
        this(owner, kind, value);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 15:
                // The product query timed out: the listener hears an empty list.
                ((ProductDetailsListener) value).onProductDetails(new ArrayList());
                return;
            case 19:
            case 20:
                // 19 is a download reading, 20 an upload reading; the gauge creeps up to just
                // below the mark its step ends on (100 after download, 75 after upload).
                MainSpeedtest screen = ((MobileSpeedTask) ((SpeedtestProgressListener) owner).task).screen;
                float rate = ((SpeedResult) value).bytesPerSecond;
                (kind == 19 ? screen.downloadSamples : screen.uploadSamples).add(Float.valueOf(rate));
                (kind == 19 ? screen.downloadText : screen.uploadText).setText(String.format("%.2f", rate / 131072.0f));
                if (screen.progressCounter < (kind == 19 ? 99 : 74)) {
                    screen.progressCounter++;
                }
                screen.speedGauge.setCurrentValues(screen.progressCounter);
                return;
            default:
                // Kind 1: the ad stand-in has no overlay window to give the blurred background.
                return;
        }
    }
}
