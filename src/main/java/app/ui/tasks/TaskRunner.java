// Placeholder: the first-commit class waits in pending/app/ui/tasks/TaskRunner.java and replaces
// this file when its area is built.
package app.ui.tasks;

import android.view.View;

import com.sellerel.photoeditor.activity.SelectLanguageActivity;

/** Runs one of several unrelated tasks, chosen by kind. */
public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object payload;

    public TaskRunner(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 20:
                // The language screen's list replaces its spinner.
                SelectLanguageActivity selectLanguageActivity = (SelectLanguageActivity) this.payload;
                selectLanguageActivity.loadingView.setVisibility(View.GONE);
                selectLanguageActivity.contentView.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }
}
