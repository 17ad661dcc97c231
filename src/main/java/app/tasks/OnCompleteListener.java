/*
 * Gets the Task itself, to query with isSuccessful, getResult or getException.
 */
package app.tasks;

/** Told when a task completes, whether it succeeded, failed or was cancelled. */
public interface OnCompleteListener {
    void onComplete(Task task);
}
