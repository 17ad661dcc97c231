// Stand-in for a shrunk Google Play services helper class: Tasks.forException, Tasks.forResult.
package a6;

import app.tasks.Task;
import app.tasks.TaskCompletionSource;
import app.tasks.Tasks;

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

    /** forResult: a task already done with result. */
    public static Task Q(Object result) {
        return Tasks.forResult(result);
    }
}
