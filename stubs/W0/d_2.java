// Stand-in for androidx concurrent-futures' AbstractResolvableFuture.Listener (shrunk name).
package W0;

import java.util.concurrent.Executor;

/** One listener of a future: the task, its executor and the next listener of the stack. */
public final class d_2 {
    public static final d_2 TOMBSTONE = new d_2(null, null);
    public final Runnable task;
    public final Executor executor;
    public d_2 next;

    public d_2(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
