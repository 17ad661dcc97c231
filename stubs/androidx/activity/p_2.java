// Stand-in for androidx.activity's FullyDrawnReporter under its shrunk name, with the body of its
// report runnable as the static b(reporter) (a private lambda in the served jar).
package androidx.activity;

import app.ui.tasks.TaskRunner;

import java.util.concurrent.Executor;

/** Reports "fully drawn" once the last reporter is removed. */
public final class p_2 {
    public final Executor executor;
    public final Runnable reportFullyDrawn;
    public final Object lock = new Object();
    public int reporterCount;
    public boolean reportPosted;
    public boolean reportedFullyDrawn;

    public p_2(Executor executor, Runnable reportFullyDrawn) {
        this.executor = executor;
        this.reportFullyDrawn = reportFullyDrawn;
    }

    public void addReporter() {
        synchronized (lock) {
            if (!reportedFullyDrawn) {
                reporterCount++;
            }
        }
    }

    public void removeReporter() {
        synchronized (lock) {
            if (!reportedFullyDrawn && reporterCount > 0) {
                reporterCount--;
                if (!reportPosted && reporterCount == 0) {
                    reportPosted = true;
                    executor.execute(new TaskRunner(this, 12));
                }
            }
        }
    }

    /** The report runnable: reports once when no reporter is left. */
    public static void b(p_2 reporter) {
        synchronized (reporter.lock) {
            reporter.reportPosted = false;
            if (reporter.reporterCount == 0 && !reporter.reportedFullyDrawn) {
                reporter.reportFullyDrawn.run();
                // No report listeners are told here; FullyDrawnReporter also runs and clears its
                // addOnReportDrawnListener callbacks at this point.
                reporter.reportedFullyDrawn = true;
            }
        }
    }
}
