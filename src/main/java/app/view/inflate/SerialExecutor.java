/*
 * Queues tasks under one lock and hands them to the wrapped executor one at a time. Each task is
 * wrapped in a RateLimitTask that is given this executor.
 */
package app.view.inflate;

import app.messaging.RateLimitTask;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

// Runs submitted tasks one after another on the wrapped executor.
public final class SerialExecutor implements Executor {

    public final Executor executor;
    public final Object lock;
    public final ArrayDeque tasks;
    /**
     * Non-null while a task has been handed off. Until scheduleNext runs again, new submissions
     * only queue.
     */
    public Runnable active;

    public SerialExecutor(L1.g_2 executor) {
        this.lock = new Object();
        this.tasks = new ArrayDeque();
        this.executor = executor;
    }

    public final void scheduleNext() {
        synchronized (this.lock) {
            // poll returns null on an empty queue, which clears active so that the next execute
            // starts work again.
            Runnable next = (Runnable) this.tasks.poll();
            this.active = next;
            if (next != null) {
                this.executor.execute(next);
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized (this.lock) {
            ArrayDeque queue = this.tasks;
            RateLimitTask task = new RateLimitTask(this, 9, runnable);
            queue.add(task);
            if (this.active == null) {
                this.scheduleNext();
            }
        }
    }
}
