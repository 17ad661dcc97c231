// Stand-in for a shrunk Google Play services helper class: Tasks.forException.
package a6;

import app.tasks.Task;
import app.tasks.TaskCompletionSource;

/** Task helpers. */
public final class i {
    private i() {
    }

    /** forException: a task already failed with exception. */
    public static Task P(Exception exception) {
        TaskCompletionSource source = new TaskCompletionSource();
        source.setException(exception);
        return source.task;
    }
}
