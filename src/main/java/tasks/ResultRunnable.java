package tasks;

import app.support.ComponentHolder;

import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;

/** Posted by a scan controller's result holder; kind 1: hands the result on to the controller's callback. */
public final class ResultRunnable implements Runnable {
    public final ComponentHolder holder;
    public final int kind;
    public final BarcodeResult result;

    public ResultRunnable(ComponentHolder holder, int kind, BarcodeResult result) {
        this.holder = holder;
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final void run() {
        ((CaptureManager) this.holder.value).callback.barcodeResult(this.result);
    }
}
