// Stand-in for AndroidX's ContentInfoCompat: wraps the compat view of a ContentInfo.
package content;

public final class ScanHost {
    public final ContentCompat compat;

    public ScanHost(ContentCompat compat) {
        this.compat = compat;
    }
}
