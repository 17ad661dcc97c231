/*
 * Receives answers from dialogs opened by RemoveBackgroundActivity. onDialogAction returns to
 * HomeActivity. onDialogResult reacts to the chosen option, with the action number deciding how it
 * is read. Action 0 either only closes the dialog or abandons the screen. Any other action is the
 * camera-or-gallery choice, which RemoveBackgroundClickListener creates with action 2.
 */
package app.editor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;

import com.sellerel.photoeditor.activity.HomeActivity;
import com.sellerel.photoeditor.activity.RemoveBackgroundActivity;

import app.listeners.ActivityListener;
import app.callbacks.DialogCallback;

public final class RemoveBackgroundResultHandler implements ActivityListener, DialogCallback {
    public final int action;
    public final RemoveBackgroundActivity activity;

    public RemoveBackgroundResultHandler(RemoveBackgroundActivity removeBackgroundActivity, int action) {
        this.action = action;
        this.activity = removeBackgroundActivity;
    }

    /**
     * Ignores both tag and action: every call dismisses a showing loading dialog and brings
     * HomeActivity forward with FLAG_ACTIVITY_CLEAR_TOP.
     */
    @Override
    public final void onDialogAction(String tag) {
        RemoveBackgroundActivity removeBackgroundActivity = this.activity;
        Dialog dialog = removeBackgroundActivity.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            removeBackgroundActivity.loadingDialog.dismiss();
        }
        removeBackgroundActivity.startActivity(new Intent(removeBackgroundActivity, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    public final void onDialogResult(String option, String text, String state, AlertDialog alertDialog) {
        RemoveBackgroundActivity removeBackgroundActivity = this.activity;
        switch (action) {
            case 0: {
                removeBackgroundActivity.getClass();
                // option must not be null. "0" only closes the dialog; any other answer cancels the
                // pending call, finishes this activity and opens HomeActivity.
                boolean cancelled = option.equals("0");
                alertDialog.dismiss();
                if (!cancelled) {
                    retrofit2.Call pendingCall = removeBackgroundActivity.pendingCall;
                    if (pendingCall != null && !pendingCall.isCanceled()) {
                        removeBackgroundActivity.pendingCall.cancel();
                    }
                    removeBackgroundActivity.finish();
                    removeBackgroundActivity.startActivity(new Intent(removeBackgroundActivity, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    return;
                }
                return;
            }
            default: {
                removeBackgroundActivity.getClass();
                // Options are matched case-insensitively: "0" opens the camera and "1" opens the
                // gallery. option must not be null, or equalsIgnoreCase throws.
                if (option.equalsIgnoreCase("0")) {
                    alertDialog.dismiss();
                    removeBackgroundActivity.openImageSource("camera");
                    return;
                } else if (!option.equalsIgnoreCase("1")) {
                    // Any other option returns without dismissing, so the dialog stays open.
                    return;
                } else {
                    alertDialog.dismiss();
                    removeBackgroundActivity.openImageSource("gallery");
                    return;
                }
            }
        }
    }
}
