// Stand-in for androidx.activity's ReportFullyDrawnExecutor (package-private in the served jar):
// {@code p} the runnable waiting for the next frame.
package androidx.activity;

import android.view.View;

import app.ui.tasks.TaskRunner;

import java.util.concurrent.Executor;

/** Runs a reportFullyDrawn step once, on the next animation frame of the decor view. */
public final class k_2 implements Executor {
    public final View decorView;
    public Runnable p;

    public k_2(View decorView) {
        this.decorView = decorView;
    }

    @Override
    public void execute(Runnable runnable) {
        p = runnable;
        decorView.postOnAnimation(new TaskRunner(this, 11));
    }
}
