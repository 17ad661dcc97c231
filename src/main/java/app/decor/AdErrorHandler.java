/*
 * A single callback that receives the failure object when an ad cannot be shown.
 */
package app.decor;

/** Told when an ad could not be shown. */
public interface AdErrorHandler {
    void showError(z2.i error);
}
