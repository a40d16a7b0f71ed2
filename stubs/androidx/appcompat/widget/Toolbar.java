// Stand-in for AppCompat's Toolbar: the platform Toolbar plus its expanded-action-view presenter b0.
package androidx.appcompat.widget;

import android.content.Context;

public class Toolbar extends android.widget.Toolbar {
    public k.h1_2 b0;

    public Toolbar(Context context) {
        super(context);
    }
}
