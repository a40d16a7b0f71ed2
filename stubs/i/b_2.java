// Stand-in for AppCompat's ActionMode; a() is finish().
package i;

public abstract class b_2 {
    public abstract void a();
}
