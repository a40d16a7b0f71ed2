// Stand-in for AndroidX's ContentInfoCompat: wraps the compat view of a ContentInfo; with its Compat and
// BuilderCompat interfaces and the API 31 helpers over the platform ContentInfo.Builder.
package androidx.core.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoCompat {
    public final Compat mCompat;

    public ContentInfoCompat(Compat compat) {
        this.mCompat = compat;
    }

    /** The view of one ContentInfo. */
    public interface Compat {
        ClipData getClip();

        int getFlags();

        int getSource();

        ContentInfo getWrapped();
    }

    public interface BuilderCompat {
        ContentInfoCompat build();

        void setExtras(Bundle extras);

        void setLinkUri(Uri linkUri);

        void setFlags(int flags);
    }

    public static final class Api31Impl {
        public static ContentInfo.Builder createBuilder(ClipData clip, int source) {
            return new ContentInfo.Builder(clip, source);
        }

        public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
            builder.setExtras(extras);
        }

        public static void setLinkUri(ContentInfo.Builder builder, Uri linkUri) {
            builder.setLinkUri(linkUri);
        }

        public static void setFlags(ContentInfo.Builder builder, int flags) {
            builder.setFlags(flags);
        }
    }
}
