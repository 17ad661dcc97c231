// Stand-in for the shrinker's helper of unboxed enums (shrunk name): an enum kept as an int is
// its ordinal plus one.
package t;

/** {@code c}: the ordinal of an unboxed enum value. */
public final class e_2 {
    private e_2() {
    }

    public static int c(int value) {
        return value - 1;
    }
}
