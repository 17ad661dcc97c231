// Stand-in for a shrunk helper class of small string steps the Kotlin compiler emits.
package o0;

/** String helpers. */
public final class a_2 {
    private a_2() {
    }

    /** prefix + text + suffix */
    public static String o(String prefix, String text, String suffix) {
        return prefix + text + suffix;
    }
}
