// Stand-in for Lottie's LottieResult: a value, or the exception of a failed task.
package lottie;

/** A task's outcome. */
public final class TaskResult {
    public final Object value;
    public final Throwable exception;

    public TaskResult(Object value) {
        this.value = value;
        this.exception = null;
    }

    public TaskResult(Throwable exception) {
        this.value = null;
        this.exception = exception;
    }
}
