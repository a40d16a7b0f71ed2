// Stand-in for MPAndroidChart's MoveViewJob: records the x the view moves to.
package com.github.mikephil.charting.jobs;

public class MoveViewJob extends ViewPortJob {
    public static final Pool pool = new Pool();

    @Override
    public void run() {
        mViewPortHandler.movedToX = xValue;
    }

    /** Hands out move jobs (a new one each time). */
    public static final class Pool {
        public MoveViewJob get() {
            return new MoveViewJob();
        }
    }
}
