/*
 * Static helpers: a DelegateLastClassLoader that searches dexPath before its parent, showing an
 * activity over the lock screen, and an empty reset.
 */
package app.ads.ui;

import android.app.Activity;

import dalvik.system.DelegateLastClassLoader;

public abstract class WindowUtils {
    public static DelegateLastClassLoader createClassLoader(ClassLoader parentClassLoader, String dexPath) {
        return new DelegateLastClassLoader(dexPath, parentClassLoader);
    }

    public static void reset() {
    }

    public static void showWhenLocked(Activity activity) {
        activity.setShowWhenLocked(true);
    }
}
