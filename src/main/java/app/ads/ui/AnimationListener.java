/*
 * Single animator listener shared by several UI targets, with kind choosing both how target is
 * cast and what each callback does. Kind 0 disables the close layout and its button when the fade
 * starts and re-enables them on end or cancel. Kinds 2 and 3 clear animator fields on their
 * targets, and kind 4 ends a Transition. The AnimatedVectorDrawableCompat kinds copy a checkbox
 * tint onto the drawable. Any kind with no case in a given callback falls through to the empty
 * methods of AnimatorListenerAdapter.
 */
package app.ads.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.transition.Transition;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.ArrayList;

/**
 * kind picks the target type: 0 InterstitialCloseLayout, 1 J2.l_2, 2 ActionBarOverlayLayout, 3
 * HideBottomViewOnScrollBehavior, 4 Transition, and 5 or above AnimatedVectorDrawableCompat.
 */
public final class AnimationListener extends AnimatorListenerAdapter {
    public final int kind;
    /**
     * Must already be of the type that kind names, or the cast in the callback throws
     * ClassCastException.
     */
    public final Object target;

    public AnimationListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                // Re-enabling on cancel as well as on end means an interrupted fade never leaves
                // the close button disabled.
                InterstitialCloseLayout interstitialCloseLayout = (InterstitialCloseLayout) this.target;
                interstitialCloseLayout.setEnabled(true);
                interstitialCloseLayout.closeButton.setEnabled(true);
                return;
            case 2:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                // The animator and flag are cleared on both cancel and end, so the state resets however the
                // animation stops.
                actionBarOverlayLayout.mCurrentActionBarTopAnimator = null;
                actionBarOverlayLayout.mAnimatingForFling = false;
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
                actionBarOverlayLayout.mCurrentActionBarTopAnimator = null;
                actionBarOverlayLayout.mAnimatingForFling = false;
                return;
            case 3:
                ((HideBottomViewOnScrollBehavior) this.target).currentAnimator = null;
                return;
            case 4:
                ((Transition) this.target).end();
                // The listener detaches itself, so a restarted animator does not call end() again.
                animator.removeListener(this);
                return;
            default:
                // Reached for any kind above 4, and also for negative kinds, since this is the
                // default branch.
                AnimatedVectorDrawableCompat drawable = (AnimatedVectorDrawableCompat) this.target;
                // Loops over a copy of the callbacks, so changes to them made during the calls cannot
                // break the iteration.
                ArrayList arrayList = new ArrayList(drawable.mAnimationCallbacks);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    MaterialCheckBox.TransitionCallback entry = (MaterialCheckBox.TransitionCallback) arrayList.get(i);
                    // Applies the whole tint list so the drawable follows later state changes.
                    // When several callbacks carry a list, the last one applied wins; for example,
                    // callbacks A (with a list) and B (without) leave A's list in place.
                    if (entry.checkBox.buttonIconTintList != null) {
                        DrawableCompat.setTintList(drawable, entry.checkBox.buttonIconTintList);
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
                interstitialCloseLayout.setEnabled(false);
                interstitialCloseLayout.closeButton.setEnabled(false);
                return;
            case 5:
                // Only kind 5 takes this branch at start. Each callback's checkbox supplies one
                // resolved color for the animation, and on end that color is replaced by the full
                // tint list.
                AnimatedVectorDrawableCompat drawable = (AnimatedVectorDrawableCompat) this.target;
                ArrayList arrayList = new ArrayList(drawable.mAnimationCallbacks);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    MaterialCheckBox tintSource = ((MaterialCheckBox.TransitionCallback) arrayList.get(i)).checkBox;
                    ColorStateList colorStateList = tintSource.buttonIconTintList;
                    if (colorStateList != null) {
                        // Resolves the tint for the current state, falling back to its default color.
                        int colorForState = colorStateList.getColorForState(tintSource.currentStateChecked, colorStateList.getDefaultColor());
                        DrawableCompat.setTint(drawable, colorForState);
                    }
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

}
