// Stand-in for AppCompat's ActionMode.
package androidx.appcompat.view;

public abstract class ActionMode {
    public abstract void finish();
}
