package app.dialog.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ProgressBar;

import app.callbacks.DialogCallback;
import app.listeners.ActivityListener;

import com.sellerel.photoeditor.R;

/** Shows the app's dialogs. */
public final class DialogManager {
    private static DialogManager instance;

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
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(new ProgressBar(activity))
                .setCancelable(false)
                .create();
        dialog.show();
        return dialog;
    }

    /** The loading dialog, shown. */
    public AlertDialog createDialog(Activity activity) {
        return showLoadingDialog(activity);
    }

    /** An alert with one button; the button reports "0" to callback. */
    public static void showAlert(Activity activity, String title, String message, String button,
            boolean cancelable, DialogCallback callback) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setNeutralButton(button, (dialog, which) -> callback.onDialogAction("0"))
                .show();
    }

    /** The image source: "0" camera, "1" gallery. */
    public void show(Activity activity, boolean cancelable, ActivityListener listener) {
        choices(activity, R.string.effects_choose_image, cancelable, listener,
                R.string.effects_camera, R.string.effects_gallery);
    }

    /** The image source, as {@link #show(Activity, boolean, ActivityListener)}. */
    public void showImageSourceDialog(Activity activity, boolean cancelable, ActivityListener listener) {
        show(activity, cancelable, listener);
    }

    /** Access to a premium tool: "0" watch an ad, "1" go premium, "2" cancel. */
    public void show(Activity activity, ActivityListener listener) {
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
        choices(activity, R.string.effects_leave, true, listener, R.string.effects_stay, R.string.effects_leave_yes);
    }

    private static void choices(Activity activity, int title, boolean cancelable,
            ActivityListener listener, int... options) {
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
        shown[0].show();
    }
}
