// Stand-in for Material's MaterialCheckBox: its button icon tint, its current drawable state, and the
// animation callback that tints it.
package com.google.android.material.checkbox;

import android.content.res.ColorStateList;

public class MaterialCheckBox {
    public ColorStateList buttonIconTintList;
    public int[] currentStateChecked;

    public static class TransitionCallback {
        public MaterialCheckBox checkBox;
    }
}
