// Stand-in under a shrunk name for egloo's buffer helpers: hands on to the real one.
package buffers;

import com.otaliastudios.opengl.extensions.BuffersKt;

import java.nio.FloatBuffer;

/** Direct, native-order buffers. */
public final class Buffers {
    private Buffers() {
    }

    /** A float buffer for size floats. */
    public static FloatBuffer allocateFloats(int size) {
        return BuffersKt.floatBufferOf(size);
    }
}
