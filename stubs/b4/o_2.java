// Stand-in for Crashlytics' CrashlyticsController (shrunk name): crash reporting writes to the log.
package b4;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import app.tasks.Task;
import app.tasks.Tasks;

/** {@code e}: the background worker the controller's work runs on. */
public final class o_2 {
    public final Worker e = new Worker();

    /** Runs submitted work one at a time on its own thread; {@code j} submits a callable. */
    public static final class Worker {
        private final java.util.concurrent.Executor executor = Executors.newSingleThreadExecutor();

        public Task j(Callable callable) {
            return Tasks.call(this.executor, callable);
        }
    }
}
