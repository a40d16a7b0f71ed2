// Stand-in for Material's HideBottomViewOnScrollBehavior: the running slide animator.
package com.google.android.material.behavior;

import android.view.ViewPropertyAnimator;

public class HideBottomViewOnScrollBehavior {
    public ViewPropertyAnimator currentAnimator;
}
