// Stand-in for AppCompat's MenuItemImpl: only its action-view expanded state.
package androidx.appcompat.view.menu;

public class MenuItemImpl {
    public boolean expanded;

    /** true when the action view was expanded and is now collapsed. */
    public boolean collapseActionView() {
        boolean was = expanded;
        expanded = false;
        return was;
    }
}
