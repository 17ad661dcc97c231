// Stand-in under a shrunk name for egloo's Egloo checks: hands on to the real ones.
package glutil;

import com.otaliastudios.opengl.core.Egloo;

/** GL error checks and the identity matrix. */
public final class GlChecks {
    public static final float[] DEFAULT_MATRIX = Egloo.IDENTITY_MATRIX;

    private GlChecks() {
    }

    /** Throws if GL reports an error after the named operation. */
    public static void checkError(String operation) {
        Egloo.checkGlError(operation);
    }

    /** Throws if a program location was not found. */
    public static void checkLocation(int location, String name) {
        Egloo.checkGlProgramLocation(location, name);
    }
}
