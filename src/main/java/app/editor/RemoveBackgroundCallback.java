/*
 * Handles a dialog callback for the RemoveBackgroundActivity stored as the target of a
 * MultiCallback, and leaves that screen for HomeActivity. All three switch branches run the same
 * steps. So every action value gives the same result, and the tag argument is never read.
 */
package app.editor;

import android.app.Dialog;
import android.content.Intent;

import com.sellerel.photoeditor.activity.HomeActivity;
import com.sellerel.photoeditor.activity.RemoveBackgroundActivity;

import app.callbacks.DialogCallback;
import app.messaging.MultiCallback;

public final class RemoveBackgroundCallback implements DialogCallback {
    public final int action;
    /**
     * Its target must be a RemoveBackgroundActivity by the time onDialogAction runs. The cast in
     * each branch throws ClassCastException otherwise.
     */
    public final MultiCallback holder;

    public RemoveBackgroundCallback(MultiCallback multiCallback, int action) {
        this.action = action;
        this.holder = multiCallback;
    }

    @Override
    public final void onDialogAction(String tag) {
        switch (action) {
            case 0: {
                RemoveBackgroundActivity removeBackgroundActivity = (RemoveBackgroundActivity) this.holder.target;
                // Only a loading dialog that exists and is showing gets dismissed. With
                // FLAG_ACTIVITY_CLEAR_TOP the activities above an existing HomeActivity are
                // removed.
                Dialog dialog = removeBackgroundActivity.loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    removeBackgroundActivity.loadingDialog.dismiss();
                }
                // The loading dialog is dismissed before startActivity, and no finish() call is
                // made here. Whether this activity leaves the stack depends on
                // FLAG_ACTIVITY_CLEAR_TOP finding a HomeActivity beneath it.
                removeBackgroundActivity.startActivity(new Intent(removeBackgroundActivity, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                return;
            }
            case 1: {
                RemoveBackgroundActivity removeBackgroundActivity = (RemoveBackgroundActivity) this.holder.target;
                Dialog dialog = removeBackgroundActivity.loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    removeBackgroundActivity.loadingDialog.dismiss();
                }
                removeBackgroundActivity.startActivity(new Intent(removeBackgroundActivity, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                return;
            }
            default: {
                RemoveBackgroundActivity removeBackgroundActivity = (RemoveBackgroundActivity) this.holder.target;
                Dialog dialog = removeBackgroundActivity.loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    removeBackgroundActivity.loadingDialog.dismiss();
                }
                removeBackgroundActivity.startActivity(new Intent(removeBackgroundActivity, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                return;
            }
        }
    }
}
