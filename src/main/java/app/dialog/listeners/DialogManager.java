package app.dialog.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ProgressBar;

import app.listeners.ActivityListener;

import com.sellerel.photoeditor.R;

/** Shows the app's dialogs. */
public final class DialogManager {
    private static DialogManager instance;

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

    /** Access to a premium tool: "0" watch an ad, "1" free trial, "2" cancel. */
    public void show(Activity activity, ActivityListener listener) {
        choices(activity, R.string.collage_unlock_title, true, listener,
                R.string.collage_watch_ad, R.string.collage_free_trial, R.string.collage_cancel);
    }

    /** After a save: "0" edit further, "1" view, "2" done. */
    public void showDialog(Activity activity, boolean cancelable, ActivityListener listener) {
        choices(activity, R.string.collage_saved, cancelable, listener,
                R.string.collage_edit_further, R.string.collage_view, R.string.collage_done);
    }

    /** A list dialog; the listener hears the chosen option's index, its label and the dialog. */
    private static void choices(Activity activity, int title, boolean cancelable, ActivityListener listener,
            int... options) {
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
