// Stand-in for AndroidX's OnBackPressedDispatcher: keeps the registered back tasks and, on back,
// runs the newest enabled one.
package androidx.activity;

import app.datausage.NavigationTask;

import java.util.ArrayList;

public final class OnBackPressedDispatcher {
    private final ArrayList<NavigationTask> tasks = new ArrayList<>();

    public void addCallback(Object owner, NavigationTask task) {
        tasks.add(task);
    }

    /** Runs the newest enabled task; false when there is none. */
    public boolean onBackPressed() {
        for (int i = tasks.size() - 1; i >= 0; i--) {
            NavigationTask task = tasks.get(i);
            if (task.enabled) {
                task.execute();
                return true;
            }
        }
        return false;
    }
}
