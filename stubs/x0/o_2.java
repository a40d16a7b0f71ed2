// Stand-in for AndroidX's Transition; m() is end().
package x0;

public class o_2 {
    public boolean ended;

    public void m() {
        ended = true;
    }
}
