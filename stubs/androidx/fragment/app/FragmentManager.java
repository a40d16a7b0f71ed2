// Stand-in for AndroidX's FragmentManager: no fragments, so no pending actions and no back stack.
package androidx.fragment.app;

import androidx.activity.OnBackPressedDispatcher;

import app.datausage.NavigationTask;

public class FragmentManager {
    /** The back callback; enabled while fragments are on the back stack (never, here). */
    public final NavigationTask mOnBackPressedCallback = new NavigationTask(this);
    /** The host's back dispatcher, given back to when mOnBackPressedCallback is disabled. */
    public OnBackPressedDispatcher mOnBackPressedDispatcher;

    /** Nothing is ever pending. */
    public void execPendingActions(boolean allowStateLoss) {
    }

    /** False, the back stack being empty. */
    public boolean popBackStackImmediate() {
        return false;
    }
}
