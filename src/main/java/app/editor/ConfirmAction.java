/*
 * Routes the creation screen's results by mode. Consent results arrive through onActivityResult
 * and dialog buttons through onDialogResult. Only a RESULT_OK consent does anything. A rename
 * consent replays renameImage with the path and name the screen stored before asking; any other
 * consent refreshes the list and may show the delSuccess message. Dialog options go to
 * MyCreationMessageAction, kind 0 for rename and kind 1 for replace.
 */
package app.editor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.dialog.listeners.DialogManager;
import app.listeners.ActivityListener;

import com.sellerel.photoeditor.activity.MyCreationActivity;

/**
 * The creation screen's answers. Mode 0: the system's delete consent came back; mode 3: the
 * rename consent came back (the rename is tried again). Mode 1: the rename dialog ("1" rename, "3"
 * replace the picture that has the name, others close). Mode 2: the add button's popup ("1" opens
 * the app's store page to rate it, others close).
 */
public final class ConfirmAction implements ActivityResultCallback<ActivityResult>, ActivityListener {
    public final MyCreationActivity activity;
    public final int mode;

    public ConfirmAction(MyCreationActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // A cancelled or refused consent leaves the list and the files as they were.
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        if (mode == 3) {
            // Relies on pendingRenamePath and newName having been set on the screen before the
            // consent was requested.
            activity.renameImage(activity, activity.pendingRenamePath, activity.newName);
            return;
        }
        activity.refreshImageList();
        if (!activity.skipSuccessMessage) {
            DialogManager.getInstance().showSuccess(activity, "delSuccess", new ResultCallback(0));
        }
    }

    @Override
    public void onDialogResult(String option, String path, String text, AlertDialog dialog) {
        // Checked for null so the option is still handled when no dialog is passed.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (mode == 2) {
            if (option.equals("1")) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.getPackageName())));
            }
            return;
        }
        if (option.equals("1")) {
            new MyCreationMessageAction(activity, path, text, 0).invoke();
        } else if (option.equals("3")) {
            new MyCreationMessageAction(activity, path, text, 1).invoke();
        }
    }
}
