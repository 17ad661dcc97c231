// Stand-in for a merged library class (not identified) whose action DispatchRunnable kind 22 runs.
package app.deferred;

/** An action performed later, when its posted runnable runs. */
public interface DeferredAction {
    void perform();
}
