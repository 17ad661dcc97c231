/*
 * The activity and reporter are public fields that must be set before the handler is installed. On
 * any uncaught throwable it records the throwable, then finishes the activity.
 */
package handlers;

import android.app.Activity;
import android.view.View;
import crash.CrashReporter;

/**
 * The app's handler of uncaught exceptions: reports the crash and closes the screen that had it.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public Activity activity;
    public View view;
    public CrashReporter crashReporter;

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Recording comes first, so the report is made even if finishing fails.
        crashReporter.recordException(throwable);
        activity.finish();
    }
}
