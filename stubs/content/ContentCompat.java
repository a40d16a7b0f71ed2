// Stand-in for AndroidX's ContentInfoCompat compat interface (the view of one ContentInfo).
package content;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentCompat {
    ClipData getClip2();

    int getFlags2();

    int getSource2();

    ContentInfo getContentInfo();
}
