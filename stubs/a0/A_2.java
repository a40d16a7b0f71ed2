// Stand-in for AndroidX's FragmentManager: no fragments, so no pending actions and no back stack.
package a0;

import app.datausage.NavigationTask;
import g.BackDispatcher;

public class A_2 {
    /** The back callback; enabled while fragments are on the back stack (never, here). */
    public final NavigationTask h = new NavigationTask(this);
    /** The host's back dispatcher, given back to when h is disabled. */
    public BackDispatcher g_3;

    /** execPendingActions(allowStateLoss): nothing is ever pending. */
    public void w(boolean allowStateLoss) {
    }

    /** popBackStackImmediate(): false, the back stack being empty. */
    public boolean J() {
        return false;
    }
}
