// Stand-in for AppCompat Toolbar's expanded-action-view presenter: p is the expanded item.
package k;

public class h1_2 {
    public j.n_2 p;
}
