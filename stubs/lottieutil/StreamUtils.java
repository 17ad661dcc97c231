// Stand-in for Lottie's Utils.closeQuietly.
package lottieutil;

import java.io.Closeable;

/** Closes a stream, ignoring a failure. */
public final class StreamUtils {
    private StreamUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
                // closed as far as it goes
            }
        }
    }
}
