package app.tasks;

/**
 * Receives a task once it is done, whatever the outcome.
 */
public interface OnCompleteListener {
    void onComplete(Task task);
}
