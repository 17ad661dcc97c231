// Stand-in for a merged library class (not identified) whose posted refresh DispatchRunnable kind 18 runs.
package app.refresh;

/** Something that refreshes itself when its posted runnable runs. */
public interface Refresher {
    void refresh();
}
