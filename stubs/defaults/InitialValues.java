// Stand-in for the AndroidX sentinel that marks a value as not set yet.
package defaults;

public final class InitialValues {
    public static final Object DEFAULT = new Object();
}
