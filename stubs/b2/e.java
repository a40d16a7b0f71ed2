// Stand-in for an obfuscated pair holder of the consent flow: p = consent information (e2.S_2),
// q = FirebaseAnalytics.
package b2;

public final class e {
    public final Object p;
    public final Object q;

    public e(Object p, Object q) {
        this.p = p;
        this.q = q;
    }
}
