// Stand-in for the AndroidX helper that l1 hands each stored value to before its lost cast.
package g;

public final class E_2 {
    public static void l(Object value) {
    }
}
