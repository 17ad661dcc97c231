// Stand-in for Google Analytics for Firebase (measurement): the switch map of its log levels
// (shrunk name).
package Z2;

/**
 * By level ordinal (error, warning, information, debug, verbose): the case that logs it; 0, the
 * default case, for verbose.
 */
public final class e0_2 {
    public static final int[] a = {1, 2, 3, 4, 0};

    private e0_2() {
    }
}
