// Placeholder: the first-commit class waits in pending/app/editor/RemoveBackgroundCallback2.java and replaces this file when its area is built.
package app.editor;

import com.sellerel.photoeditor.activity.RemoveBackgroundActivity;

/** The ad callback of RemoveBackgroundActivity. */
public final class RemoveBackgroundCallback2 {
    public final RemoveBackgroundActivity activity;

    public RemoveBackgroundCallback2(RemoveBackgroundActivity activity) {
        this.activity = activity;
    }
}
