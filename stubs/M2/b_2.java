// Stand-in for Google UMP's FormError (the stand-in's consent flow raises none).
package M2;

public final class b_2 {
}
