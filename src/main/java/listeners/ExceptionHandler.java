package listeners;

import android.app.Activity;
import android.view.View;

import crash.CrashReporter;

/**
 * The uncaught-exception handler a screen installs: the exception goes to crash reporting, then the
 * screen is closed.
 */
public final class ExceptionHandler implements Thread.UncaughtExceptionHandler {
    public Activity activity;
    public View root;
    public CrashReporter reporter;

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if (reporter != null) {
            reporter.recordException(throwable);
        }
        if (activity != null) {
            activity.finish();
        }
    }
}
