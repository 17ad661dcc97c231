// Stand-in for an unidentified library's holder of queued work as TaskRunner kind 7 reaches it:
// {@code queue} the TaskQueue the work runs on, {@code work} the work itself.
package animation;

import app.ui.tasks.TaskRunner;

import queues.TaskQueue;

/** Work handed to a queue; post() schedules it (TaskRunner kind 7 hands it to the queue). */
public final class AnimatedTextHolder {
    public final Object queue;
    public final Runnable work;

    public AnimatedTextHolder(TaskQueue queue, Runnable work) {
        this.queue = queue;
        this.work = work;
    }

    /** The step a caller posts: it queues the work. */
    public Runnable post() {
        return new TaskRunner(this, 7);
    }
}
