/*
 * A self-rescheduling tick: each run does one refresh on its target and posts itself again on the
 * target's handler, so the loop lasts until it is removed from that handler.
 */
package tasks;

import com.talsabex.datausage.datamanager.MainActivity;
import com.talsabex.datausage.datamanager.update_14012025.MainChartSignal;

/** Periodic refresh; kind 7: MainActivity's connection and signal, once per updateInterval. */
public final class RefreshRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public RefreshRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 8: {
                // MainChartSignal: one signal point a second.
                MainChartSignal chartSignal = (MainChartSignal) this.target;
                chartSignal.addSignalPoint();
                chartSignal.handler.postDelayed(this, 1000L);
                break;
            }
            // Every kind but 8, kind 7 included, takes the target as MainActivity.
            default: {
                MainActivity activity = (MainActivity) this.target;
                activity.updateConnection();
                // updateInterval is read on each run, so a new value applies from the next tick.
                activity.handler.postDelayed(this, activity.updateInterval);
                break;
            }
        }
    }
}
