// Stand-in for AndroidX's ContentInfoCompat.Builder compat interface.
package content;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    ScanHost toCompat();

    void setExtras(Bundle extras);

    void setLinkUri(Uri linkUri);

    void setFlags(int flags);
}
