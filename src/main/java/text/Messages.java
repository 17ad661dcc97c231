/*
 * Joins two ints and two label strings into one message, in the order first, a, second, then b,
 * using Java string concatenation.
 */
package text;

/** String building the shrinker moved out of Kotlin string templates. */
public final class Messages {
    private Messages() {
    }

    /** first + a + second + b, for example ("Index: ", 3, ", size: ", 2) read as "Index: 3, size: 2". */
    public static String format(int a, int b, String first, String second) {
        return first + a + second + b;
    }
}
