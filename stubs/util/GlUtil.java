// Stand-in for the shrunk Kotlin enum-index helper of egloo's GlProgramLocation.Type.
package util;

/** The location kinds 1 (attribute) and 2 (uniform) as ordinals 0 and 1. */
public final class GlUtil {
    private GlUtil() {
    }

    public static int toOrdinal(int kind) {
        return kind - 1;
    }
}
