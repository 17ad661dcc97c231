// Stand-in for the crash-reporting service: reports go to the log.
package crash;

import android.util.Log;

public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    public static CrashReporter get() {
        return INSTANCE;
    }

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.e("CrashReporter", "Uncaught exception", throwable);
    }
}
