// Stand-in for a shrunk helper class of small string steps the Kotlin compiler emits.
package t0;

/** String helpers. */
public final class b_2 {
    private b_2() {
    }

    /** (hash + text.hashCode()) * multiplier: one step of a combined hash. */
    public static int b(String text, int hash, int multiplier) {
        return (text.hashCode() + hash) * multiplier;
    }

    /** Appends text and suffix to builder and returns the whole string. */
    public static String f(StringBuilder builder, String text, String suffix) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }
}
