package app.ads.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

import java.util.ArrayList;

/**
 * kind picks the target type: 0 InterstitialCloseLayout, 1 J2.l_2, 2 ActionBarOverlayLayout, 3
 * HideBottomViewOnScrollBehavior, 4 x0.o_2, and 5 or above y0.f_2.
 */
public final class AnimationListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public AnimationListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                InterstitialCloseLayout interstitialCloseLayout = (InterstitialCloseLayout) this.target;
                // Cancel re-enables just as end does, so an interrupted fade never leaves the
                // close button disabled.
                interstitialCloseLayout.setEnabled(true);
                interstitialCloseLayout.closeButton.setEnabled(true);
                return;
            case 2:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                // K and y are cleared on both cancel and end, so the state resets however the
                // animation stops.
                actionBarOverlayLayout.K = null;
                actionBarOverlayLayout.y = false;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                InterstitialCloseLayout interstitialCloseLayout = (InterstitialCloseLayout) this.target;
                interstitialCloseLayout.setEnabled(true);
                interstitialCloseLayout.closeButton.setEnabled(true);
                return;
            case 1:
                J2.l_2 animatedTarget = (J2.l_2) this.target;
                animatedTarget.q();
                animatedTarget.r.start();
                return;
            case 2:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.K = null;
                actionBarOverlayLayout.y = false;
                return;
            case 3:
                ((HideBottomViewOnScrollBehavior) this.target).h = null;
                return;
            case 4:
                ((x0.o_2) this.target).m();
                // The listener detaches itself, so a restarted animator does not call m() again.
                animator.removeListener(this);
                return;
            default:
                y0.f_2 drawable = (y0.f_2) this.target;
                // Loops over a copy of s, so changes to s made during the calls cannot break the
                // iteration.
                ArrayList arrayList = new ArrayList(drawable.s);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    u2.a_2 entry = (u2.a_2) arrayList.get(i);
                    if (entry.b.C != null) {
                        F.a_2.h(drawable, entry.b.C);
                    }
                }
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                InterstitialCloseLayout interstitialCloseLayout = (InterstitialCloseLayout) this.target;
                // The button stays disabled for the whole fade and is re-enabled on end or cancel.
                interstitialCloseLayout.setEnabled(false);
                interstitialCloseLayout.closeButton.setEnabled(false);
                return;
            case 5:
                y0.f_2 drawable = (y0.f_2) this.target;
                ArrayList arrayList = new ArrayList(drawable.s);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    u2.c_2 tintSource = ((u2.a_2) arrayList.get(i)).b;
                    ColorStateList colorStateList = tintSource.C;
                    if (colorStateList != null) {
                        // Resolves C for state G, falling back to C's default color.
                        int colorForState = colorStateList.getColorForState(tintSource.G, colorStateList.getDefaultColor());
                        F.a_2.g(drawable, colorForState);
                    }
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

}
