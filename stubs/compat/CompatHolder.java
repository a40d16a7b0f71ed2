// Stand-in for AndroidX InputContentInfoCompat's holder below API 25: content URI, description, link URI.
package compat;

import android.content.ClipDescription;
import android.net.Uri;

public final class CompatHolder {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    /** kind 8 = input content (the only kind left here). */
    public CompatHolder(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
