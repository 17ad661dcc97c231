package app.dialog.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.sellerel.photoeditor.R;
import com.sellerel.photoeditor.activity.ImageEditActivity;

import app.decor.AppState;
import app.listeners.ActivityListener;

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

    /** The editor's "saved" layout with the saved picture; returns it, showing. */
    public Dialog showSaveLayout(ImageEditActivity activity) {
        View layout = activity.getLayoutInflater().inflate(R.layout.dialog_save_layout, null);
        ((ImageView) layout.findViewById(R.id.imgSaved)).setImageBitmap(AppState.cachedBitmap);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(layout).setCancelable(false).create();
        dialog.show();
        return dialog;
    }

    /** A yes/no question of the editor (reset, leave): the listener hears "1" for yes and "0" for no. */
    public AlertDialog showEditorChoice(Activity activity, int message, ActivityListener listener) {
        AlertDialog[] shown = new AlertDialog[1];
        shown[0] = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.editor_yes, (d, which) -> listener.onDialogResult("1", "", "", shown[0]))
                .setNegativeButton(R.string.editor_no, (d, which) -> listener.onDialogResult("0", "", "", shown[0]))
                .create();
        shown[0].show();
        return shown[0];
    }
}
