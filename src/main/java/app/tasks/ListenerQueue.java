/*
 * A lock-guarded deque, created on the first add, is shared by the add and dispatch paths of one
 * task. The draining flag makes a concurrent dispatch return at once and leave the queued
 * callbacks to the pass already running.
 */
package app.tasks;

import java.util.ArrayDeque;

/**
 * The callbacks waiting on one task. {@link #dispatch(Task)} hands the done task to each queued
 * callback once, in the order they were added, and removes them; only one thread drains the queue
 * at a time, and callbacks added while it drains are handed on in the same pass.
 */
public final class ListenerQueue {
    private final Object lock = new Object();
    private ArrayDeque<TaskCallback> queue;
    private boolean draining;

    public final void add(TaskCallback callback) {
        synchronized (this.lock) {
            if (this.queue == null) {
                this.queue = new ArrayDeque<>();
            }
            this.queue.add(callback);
        }
    }

    public final void dispatch(Task task) {
        synchronized (this.lock) {
            // If another thread is already draining, its loop also picks up whatever was added
            // since.
            if (this.queue == null || this.draining) {
                return;
            }
            this.draining = true;
        }

        while (true) {
            TaskCallback callback;
            synchronized (this.lock) {
                // Each callback is removed before it is called, so it is handed the task at most
                // once. Clearing draining in the same locked step as the empty poll means no
                // callback added later is missed.
                callback = this.queue.poll();
                if (callback == null) {
                    this.draining = false;
                    return;
                }
            }
            // Called outside the lock, so a callback may add further callbacks.
            callback.onComplete(task);
        }
    }
}
