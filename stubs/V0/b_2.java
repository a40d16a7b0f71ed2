// Stand-in for MPAndroidChart's ValueFormatter: the text shown for a value.
package V0;

public interface b_2 {
    String e(float value);
}
