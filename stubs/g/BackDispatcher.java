// Stand-in for AndroidX's OnBackPressedDispatcher: keeps the registered back tasks and, on back,
// runs the newest enabled one.
package g;

import app.datausage.NavigationTask;

import java.util.ArrayList;

public final class BackDispatcher {
    private final ArrayList<NavigationTask> tasks = new ArrayList<>();

    public void a(Object owner, NavigationTask task) {
        tasks.add(task);
    }

    public void addCallback(Object owner, NavigationTask task) {
        a(owner, task);
    }

    /** Runs the newest enabled task; false when there is none. */
    public boolean c() {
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
