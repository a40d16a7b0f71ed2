// Stands in for the Play services "not available" exception.
package P1;

public final class g_2 extends Exception {
    public g_2() {
        super("Google Play services not available");
    }
}
