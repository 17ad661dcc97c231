/*
 * Tests whether text begins with prefix, optionally ignoring case, through String.regionMatches.
 */
package app.text;

/** String helpers the shrinker moved out of Kotlin's text functions. */
public final class MarketNames {
    private MarketNames() {
    }

    /** Kotlin's startsWith(prefix, ignoreCase). */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        // Compares prefix.length() chars from offset 0 of both strings; a prefix longer than text
        // gives false.
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
