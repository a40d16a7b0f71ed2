package tasks;

import app.support.ComponentHolder;

import scanner.ScanController;
import scanner.ScanResult;

/** Posted by a scan controller's result holder; kind 1: hands the result on to the controller's callback. */
public final class ResultRunnable implements Runnable {
    public final ComponentHolder holder;
    public final int kind;
    public final ScanResult result;

    public ResultRunnable(ComponentHolder holder, int kind, ScanResult result) {
        this.holder = holder;
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final void run() {
        ((ScanController) this.holder.value).callback.handleScanResult(this.result);
    }
}
