package app.dialog.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ProgressBar;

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
}
