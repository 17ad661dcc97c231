// Stand-in for Lottie's Logger.
package lottieutil;

import android.util.Log;

/** Writes Lottie's warnings to the log. */
public final class LottieLog {
    private LottieLog() {
    }

    public static void warning(String message, Throwable error) {
        Log.w("LOTTIE", message, error);
    }
}
