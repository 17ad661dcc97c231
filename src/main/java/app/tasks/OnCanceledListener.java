/*
 * A no-argument callback; TaskImpl queues it through addOnCanceledListener.
 */
package app.tasks;

/**
 * Told that a task was cancelled.
 */
public interface OnCanceledListener {
    void onCanceled();
}
