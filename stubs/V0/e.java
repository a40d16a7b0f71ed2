// Stand-in for MPAndroidChart's DefaultValueFormatter.
package V0;

import java.text.DecimalFormat;

public class e implements b_2 {
    @Override
    public String e(float value) {
        return new DecimalFormat("#,##0.#").format(value);
    }
}
