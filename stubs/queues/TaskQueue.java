// Stand-in for an unidentified library's task queue: runs what it is given, in order, on one
// background thread.
package queues;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A serial background queue. */
public final class TaskQueue implements Executor {
    private final ExecutorService thread = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable task) {
        thread.execute(task);
    }
}
