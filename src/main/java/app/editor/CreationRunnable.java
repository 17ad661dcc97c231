/*
 * Refreshes MyCreationActivity's image list when run. Codes 0 and 1 only refresh. Every other code
 * then also shows the DialogManager singleton's dialog.
 */
package app.editor;

import app.dialog.listeners.DialogManager;

import com.sellerel.photoeditor.activity.MyCreationActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CreationRunnable implements Runnable {
    public final int action;
    public final MyCreationActivity activity;

    public CreationRunnable(MyCreationActivity myCreationActivity, int action) {
        this.action = action;
        this.activity = myCreationActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MyCreationActivity myCreationActivity = this.activity;
        // The refresh always happens before showDialog, so the dialog opens after the list has
        // been reloaded.
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(myCreationActivity, "this$0");
                myCreationActivity.refreshImageList();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(myCreationActivity, "this$0");
                myCreationActivity.refreshImageList();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(myCreationActivity, "this$0");
                myCreationActivity.refreshImageList();
                DialogManager.getInstance().showDialog(myCreationActivity);
                return;
            default:
                Intrinsics.checkNotNullParameter(myCreationActivity, "this$0");
                myCreationActivity.refreshImageList();
                DialogManager.getInstance().showDialog(myCreationActivity);
                return;
        }
    }
}
