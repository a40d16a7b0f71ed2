// Stand-in for Material's MaterialCheckBox: C is its button icon tint, G its current drawable state.
package u2;

import android.content.res.ColorStateList;

public class c_2 {
    public ColorStateList C;
    public int[] G;
}
