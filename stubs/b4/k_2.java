// Stand-in for Crashlytics' fatal-exception handling task (shrunk name): the crash is written to
// the log.
package b4;

import android.util.Log;

import java.util.concurrent.Callable;

/** Handles one uncaught exception of a thread at the time it arrived. */
public final class k_2 implements Callable {
    public final o_2 controller;
    public final long timestamp;
    public final Throwable throwable;
    public final Thread thread;
    public final R2.x_2 settings;

    public k_2(o_2 controller, long timestamp, Throwable throwable, Thread thread, R2.x_2 settings) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Object call() {
        // Only logs; Crashlytics stores the crash as a fatal event of the session, using
        // controller and settings.
        Log.e("FirebaseCrashlytics", "Uncaught exception in thread " + thread.getName() + " at " + timestamp, throwable);
        return null;
    }
}
