/*
 * Appends an int's decimal text to a string, e.g. ("Speed ", 5) gives "Speed 5".
 */
package base;

public final class TextHelper {

    public static String concat(String text, int value) {
        return text + value;
    }
}
