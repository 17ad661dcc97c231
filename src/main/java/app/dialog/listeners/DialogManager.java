/*
 * Builds and shows the app's AlertDialogs and reports the user's answer as a short string code
 * through ActivityListener.onDialogResult or DialogCallback.onDialogAction. One shared instance
 * comes from getInstance. Message and confirm alerts pass through replace, which dismisses
 * whatever the dialog field holds before storing the new one; the rate and privacy dialogs are
 * written to that field directly; the choice, yes/no, exit and unlock dialogs are kept only by
 * their caller and listener.
 */
package app.dialog.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.sellerel.photoeditor.R;
import com.sellerel.photoeditor.activity.ImageEditActivity;

import android.content.DialogInterface;

import app.callbacks.DialogCallback;
import app.decor.AppState;
import app.listeners.ActivityListener;
import com.willy.ratingbar.ScaleRatingBar;

/** Shows the app's dialogs. */
public final class DialogManager {
    /**
     * Created on the first getInstance call and then kept, so the dialog field is shared by every
     * screen that uses the manager.
     */
    private static DialogManager instance;

    /** The one dialog the manager has on screen; a new one replaces (and dismisses) it. */
    public AlertDialog dialog;
    /** Set when an error alert has been shown. */
    public static boolean errorShown;

    public static DialogManager getInstance() {
        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    /** Shows a loading dialog that the user cannot cancel and returns it, still showing. */
    public AlertDialog showLoadingDialog(Activity activity) {
        // Not stored in the dialog field, so replace never dismisses it; since it cannot be
        // cancelled, the caller must dismiss the returned dialog itself.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(new ProgressBar(activity))
                .setCancelable(false)
                .create();
        dialog.show();
        return dialog;
    }

    /** The editor's "saved" layout with the saved picture; returns it, showing. */
    public Dialog showSaveLayout(ImageEditActivity activity) {
        View layout = activity.getLayoutInflater().inflate(R.layout.dialog_save_layout, null);
        ((ImageView) layout.findViewById(R.id.imgSaved)).setImageBitmap(AppState.cachedBitmap);
        // Not cancelable, so back and outside taps do nothing and the caller has to dismiss the
        // returned dialog.
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(layout).setCancelable(false).create();
        dialog.show();
        return dialog;
    }

    /** A yes/no question of the editor (reset, leave): the listener hears "1" for yes and "0" for no. */
    public AlertDialog showEditorChoice(Activity activity, int message, ActivityListener listener) {
        // A one-element array lets the button lambdas refer to the dialog, which exists only after
        // create returns; a button click also dismisses it, as AlertDialog buttons do.
        AlertDialog[] shown = new AlertDialog[1];
        shown[0] = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.editor_yes, (d, which) -> listener.onDialogResult("1", "", "", shown[0]))
                .setNegativeButton(R.string.editor_no, (d, which) -> listener.onDialogResult("0", "", "", shown[0]))
                .create();
        shown[0].show();
        return shown[0];
    }

    /** Rate dialog: submit sends "1" with the stars as text, later sends "2"; close dismisses. */
    public void showRateDialog(Activity activity, ActivityListener listener) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_home_rate, null);
        ScaleRatingBar ratingBar = view.findViewById(R.id.ratingBar);
        // Both buttons share RatingSubmitListener, told apart by kind 0 for submit and 1 for
        // later, and receive this manager, whose dialog field holds this dialog once it is created
        // below.
        view.findViewById(R.id.btnRateSubmit).setOnClickListener(new RatingSubmitListener(this, listener, ratingBar, 0));
        view.findViewById(R.id.btnRateLater).setOnClickListener(new RatingSubmitListener(this, listener, ratingBar, 1));
        view.findViewById(R.id.btnRateClose).setOnClickListener(new DismissClickListener(this, 0));
        // Assigned directly, without dismissing a dialog the field already holds.
        dialog = new AlertDialog.Builder(activity).setView(view).create();
        dialog.show();
    }

    public void showMenuDialog(Activity activity, ActivityListener listener) {
        showRateDialog(activity, listener);
    }

    /** Privacy dialog: accept sends "1", read the policy "2", close "3". */
    public void showPrivacyDialog(Activity activity, ActivityListener listener) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_home_privacy, null);
        // Kinds 14, 15 and 16 pick accept, read and close in DialogActionListener; each listener
        // receives this manager and so can reach the stored dialog.
        view.findViewById(R.id.btnPrivacyAccept).setOnClickListener(new DialogActionListener(this, listener, 14));
        view.findViewById(R.id.btnPrivacyRead).setOnClickListener(new DialogActionListener(this, listener, 15));
        view.findViewById(R.id.btnPrivacyClose).setOnClickListener(new DialogActionListener(this, listener, 16));
        dialog = new AlertDialog.Builder(activity).setView(view).create();
        dialog.show();
    }

    public void showMenuPrompt(Activity activity, ActivityListener listener) {
        showPrivacyDialog(activity, listener);
    }

    /**
     * Asks the user to confirm what {@code tag} names ("delImage": delete a picture; otherwise
     * share it with the app named by the tag). Yes reports "1", No reports "0", with the tag.
     */
    public void showConfirmDialog(Activity activity, String tag, ActivityListener listener) {
        // A finishing or destroyed activity cannot host a new window, and showing a dialog there
        // fails with a bad-token error, so the request is dropped without notice.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Any tag other than "delImage" is passed as the format argument of viewer_share_with, so
        // the question names the tag.
        String message = "delImage".equals(tag)
                ? activity.getString(R.string.creation_delete_confirm)
                : activity.getString(R.string.viewer_share_with, tag);
        // Both buttons report the dialog field, which replace sets to this alert.
        replace(new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.viewer_yes, (d, which) -> listener.onDialogResult("1", tag, "", dialog))
                .setNegativeButton(R.string.viewer_no, (d, which) -> listener.onDialogResult("0", tag, "", dialog))
                .create());
    }

    /** Tells the user that what {@code tag} names has been done ("delSuccess": a deletion). */
    public void showSuccess(Activity activity, String tag, DialogCallback callback) {
        // The message is always creation_deleted whatever the tag; the tag only comes back to the
        // callback when OK is pressed, and the null title shows no title.
        showMessage(activity, null, activity.getString(R.string.creation_deleted), activity.getString(R.string.ok),
                true, tag, callback);
    }

    /** Shows an error with a title, a message and one button. */
    public void showError(Activity activity, String title, String message, String ok, boolean cancelable,
                          DialogCallback callback) {
        // The title doubles as the tag, so callback hears the title when OK is pressed.
        showMessage(activity, title, message, ok, cancelable, title, callback);
    }

    /** Tells the user that a picture has been renamed. */
    public void showDialog(Activity activity) {
        // No callback is given, so OK only dismisses the alert.
        showMessage(activity, null, activity.getString(R.string.creation_renamed), activity.getString(R.string.ok),
                true, "renameSuccess", null);
    }

    private void showMessage(Activity activity, String title, String message, String ok, boolean cancelable,
                             String tag, DialogCallback callback) {
        // Same guard as showConfirmDialog: no dialog for an activity on its way out.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // The callback runs only from OK, after dismissing; closing by back or an outside tap,
        // possible when cancelable is true, reports nothing.
        DialogInterface.OnClickListener onOk = (d, which) -> {
            d.dismiss();
            if (callback != null) {
                callback.onDialogAction(tag);
            }
        };
        // With cancelable false, OK is the only way to close it.
        replace(new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(ok, onOk)
                .create());
    }

    private void replace(AlertDialog next) {
        // Only a dialog still showing is dismissed; one the user already closed is simply
        // overwritten.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = next;
        dialog.show();
    }

    /** The loading dialog, shown. */
    public AlertDialog createDialog(Activity activity) {
        return showLoadingDialog(activity);
    }

    /** An alert with one button; the button reports "0" to callback. */
    public static void showAlert(Activity activity, String title, String message, String button,
            boolean cancelable, DialogCallback callback) {
        // Static and not stored in the dialog field, so replace never touches it; callback is
        // called without a null check, so it must be given. A click on the neutral button also
        // dismisses the alert.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setNeutralButton(button, (dialog, which) -> callback.onDialogAction("0"))
                .show();
    }

    /** The image source: "0" camera, "1" gallery. */
    public void show(Activity activity, boolean cancelable, ActivityListener listener) {
        // Two options, so the codes are "0" and "1" by position in choices.
        choices(activity, R.string.effects_choose_image, cancelable, listener,
                R.string.effects_camera, R.string.effects_gallery);
    }

    /** The image source, as {@link #show(Activity, boolean, ActivityListener)}. */
    public void showImageSourceDialog(Activity activity, boolean cancelable, ActivityListener listener) {
        show(activity, cancelable, listener);
    }

    /** Access to a premium tool: "0" watch an ad, "1" go premium, "2" cancel. */
    public void show(Activity activity, ActivityListener listener) {
        // Three options, codes "0" to "2" in order; always cancelable, so back closes it with no
        // report.
        choices(activity, R.string.effects_unlock, true, listener,
                R.string.effects_watch_ad, R.string.effects_go_premium, R.string.effects_cancel);
    }

    /** The access dialog again, once the paywall has closed. */
    public void showAfterPurchase(Activity activity, ActivityListener listener) {
        show(activity, listener);
    }

    /** After a save: "0" edit further, "1" view, "2" done. */
    public void showDialog(Activity activity, boolean cancelable, ActivityListener listener) {
        choices(activity, R.string.effects_saved, cancelable, listener,
                R.string.effects_edit_further, R.string.effects_view, R.string.effects_done);
    }

    /** Leave the screen? "0" stay, "1" leave. */
    public void showLeaveDialog(Activity activity, ActivityListener listener) {
        // Always cancelable; back closes it without sending a code.
        choices(activity, R.string.effects_leave, true, listener, R.string.effects_stay, R.string.effects_leave_yes);
    }

    private static void choices(Activity activity, int title, boolean cancelable,
            ActivityListener listener, int... options) {
        // Labels are resolved from the ids up front so the click can hand back the chosen option's
        // text.
        CharSequence[] labels = new CharSequence[options.length];
        for (int i = 0; i < options.length; i++) {
            labels[i] = activity.getString(options[i]);
        }
        AlertDialog[] shown = new AlertDialog[1];
        shown[0] = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setCancelable(cancelable)
                .setItems(labels, (dialog, which) ->
                        listener.onDialogResult(String.valueOf(which), labels[which].toString(), "", shown[0]))
                .create();
        // Neither returned nor stored; the listener receives it as the fourth argument.
        shown[0].show();
    }

    /**
     * Asks whether to leave the screen. The listener hears "0" to stay or "1" to leave, with the
     * dialog.
     */
    public AlertDialog showExitDialog(Activity activity, ActivityListener listener) {
        AlertDialog[] shown = new AlertDialog[1];
        // Stay is the negative button and leave the positive one; either click also dismisses.
        // Cancelable by default, so back closes it without a report.
        shown[0] = new AlertDialog.Builder(activity)
                .setTitle(R.string.camera_exit_title)
                .setMessage(R.string.camera_exit_message)
                .setNegativeButton(R.string.camera_exit_stay,
                        (d, which) -> listener.onDialogResult("0", "", "", shown[0]))
                .setPositiveButton(R.string.camera_exit_leave,
                        (d, which) -> listener.onDialogResult("1", "", "", shown[0]))
                .create();
        shown[0].show();
        return shown[0];
    }

    public AlertDialog showMenuNotice(Activity activity, ActivityListener listener) {
        return showExitDialog(activity, listener);
    }

    /**
     * Offers a free user the ways to unlock a premium action on the given picture. The listener
     * hears "0" to watch a rewarded ad, "1" to go premium or "2" to cancel, with the dialog.
     */
    public AlertDialog showUnlockDialog(Activity activity, String title, Bitmap bitmap, ActivityListener listener) {
        ImageView preview = new ImageView(activity);
        // Keeps the bitmap's aspect ratio when the preview is fitted into the dialog.
        preview.setAdjustViewBounds(true);
        preview.setImageBitmap(bitmap);
        AlertDialog[] shown = new AlertDialog[1];
        shown[0] = new AlertDialog.Builder(activity)
                .setTitle(title != null ? title : activity.getString(R.string.camera_unlock_title))
                .setMessage(R.string.camera_unlock_message)
                .setView(preview)
                .setPositiveButton(R.string.camera_unlock_ad,
                        (d, which) -> listener.onDialogResult("0", "", "", shown[0]))
                .setNeutralButton(R.string.camera_unlock_premium,
                        (d, which) -> listener.onDialogResult("1", "", "", shown[0]))
                .setNegativeButton(R.string.camera_unlock_cancel,
                        (d, which) -> listener.onDialogResult("2", "", "", shown[0]))
                .create();
        shown[0].show();
        return shown[0];
    }
}
