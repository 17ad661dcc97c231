/*
 * Unchecked wrapper: the continuation runners unwrap its cause and store that as the follow-up
 * task's failure.
 */
package app.tasks;

/**
 * Thrown by {@link TaskImpl#getResult()} when the task failed; the cause is the task's exception.
 */
public final class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
