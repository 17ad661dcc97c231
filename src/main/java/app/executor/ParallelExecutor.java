/*
 * Posts each command to a Handler on the main looper, so commands run later on the main thread,
 * one at a time, in posting order, while execute returns at once.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs each command on the main thread: commands are posted to a Handler of the main looper, so
 * they run there in the order they were given, after the current main-thread work.
 */
public final class ParallelExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        this.handler.post(command);
    }
}
