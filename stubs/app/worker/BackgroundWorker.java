// Stand-in for a merged library class (not identified) whose work DispatchRunnable kind 21 runs.
package app.worker;

/** Work run on the thread that picks up the posted runnable. */
public interface BackgroundWorker {
    void process();
}
