// Stand-in for AndroidX's Transition.
package androidx.transition;

public class Transition {
    public boolean ended;

    public void end() {
        ended = true;
    }
}
