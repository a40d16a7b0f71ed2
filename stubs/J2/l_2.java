// Stand-in for an obfuscated looping-animation delegate: r repeats, q() counts each finished cycle.
package J2;

import android.animation.Animator;

public final class l_2 {
    public Animator r;
    public int cycles;

    public void q() {
        cycles++;
    }
}
