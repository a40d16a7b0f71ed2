// Stands in for the native templates' style (NativeTemplateStyle).
package templates;

import android.graphics.drawable.ColorDrawable;

public final class TemplateStyle {
    public ColorDrawable mainBackground;
}
