// Stands in for Play services Tasks' TaskExecutors: the executor that runs listeners on the main
// thread. It hands on to the project's own task executor.
package taskapi;

import app.tasks.Tasks;

import java.util.concurrent.Executor;

/** Executors for task listeners. */
public final class MainExecutors {
    /** Runs commands on the main thread. */
    public static final Executor mainThread = Tasks.parallelExecutor;

    private MainExecutors() {
    }
}
