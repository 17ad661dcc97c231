package app.dialog.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ProgressBar;

import app.listeners.ActivityListener;
import app.listeners.DialogCallback;

import com.sellerel.photoeditor.R;

/** Shows the app's dialogs. */
public final class DialogManager {
    private static DialogManager instance;

    /** The one dialog the manager has on screen; a new one replaces (and dismisses) it. */
    public AlertDialog dialog;

    public static DialogManager getInstance() {
        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    /** Shows a loading dialog that the user cannot cancel and returns it, still showing. */
    public AlertDialog showLoadingDialog(Activity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(new ProgressBar(activity))
                .setCancelable(false)
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * Asks the user to confirm what {@code tag} names ("delImage": delete a picture; otherwise
     * share it with the app named by the tag). Yes reports "1", No reports "0", with the tag.
     */
    public void showConfirmDialog(Activity activity, String tag, ActivityListener listener) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        String message = "delImage".equals(tag)
                ? activity.getString(R.string.creation_delete_confirm)
                : activity.getString(R.string.viewer_share_with, tag);
        replace(new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.viewer_yes, (d, which) -> listener.onDialogResult("1", tag, "", dialog))
                .setNegativeButton(R.string.viewer_no, (d, which) -> listener.onDialogResult("0", tag, "", dialog))
                .create());
    }

    /** Tells the user that what {@code tag} names has been done ("delSuccess": a deletion). */
    public void showSuccess(Activity activity, String tag, DialogCallback callback) {
        showMessage(activity, null, activity.getString(R.string.creation_deleted), activity.getString(R.string.ok),
                true, tag, callback);
    }

    /** Shows an error with a title, a message and one button. */
    public void showError(Activity activity, String title, String message, String ok, boolean cancelable,
                          DialogCallback callback) {
        showMessage(activity, title, message, ok, cancelable, title, callback);
    }

    /** Tells the user that a picture has been renamed. */
    public void showDialog(Activity activity) {
        showMessage(activity, null, activity.getString(R.string.creation_renamed), activity.getString(R.string.ok),
                true, "renameSuccess", null);
    }

    private void showMessage(Activity activity, String title, String message, String ok, boolean cancelable,
                             String tag, DialogCallback callback) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        DialogInterface.OnClickListener onOk = (d, which) -> {
            d.dismiss();
            if (callback != null) {
                callback.onSavedPath(tag);
            }
        };
        replace(new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(ok, onOk)
                .create());
    }

    private void replace(AlertDialog next) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = next;
        dialog.show();
    }
}
