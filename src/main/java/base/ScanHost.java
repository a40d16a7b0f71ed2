package base;

import g.BackDispatcher;
import g.f_2;

/**
 * Activity base of the data screens; getBackDispatcher() is the dispatcher that runs their
 * NavigationTask on back.
 */
public class ScanHost extends f_2 {

    public final BackDispatcher getBackDispatcher() {
        return h();
    }
}
