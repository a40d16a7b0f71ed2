// Stand-in for AppCompat's MenuItemImpl: only its action-view expanded state.
package j;

public class n_2 {
    public boolean expanded;

    /** true when the action view was expanded and is now collapsed. */
    public boolean collapseActionView() {
        boolean was = expanded;
        expanded = false;
        return was;
    }
}
