package handlers;

import android.app.Activity;
import android.view.View;
import crash.CrashReporter;

/**
 * The app's handler of uncaught exceptions: reports the crash and closes the screen that had it.
 */
public final class AnimatedTextHolder implements Thread.UncaughtExceptionHandler {
    public Activity activity_arg;
    public View view_arg;
    public CrashReporter crashReporter_arg;

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        crashReporter_arg.recordException(throwable);
        activity_arg.finish();
    }
}
