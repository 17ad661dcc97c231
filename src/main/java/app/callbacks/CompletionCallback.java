/*
 * A one-method callback with no argument and no result.
 */
package app.callbacks;

/** Called once when a step has finished. */
public interface CompletionCallback {
    void onComplete();
}
