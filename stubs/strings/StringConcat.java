// Stand-in for a shrunk helper class of small string steps the Kotlin/Java compiler emits.
package strings;

/** String helpers. */
public final class StringConcat {
    private StringConcat() {
    }

    /** Appends text and suffix to builder and returns the whole string. */
    public static String concat(StringBuilder builder, String text, String suffix) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }
}
