package app.dialog.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.sellerel.photoeditor.R;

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

    /**
     * Asks whether to leave the screen. The listener hears "0" to stay or "1" to leave, with the
     * dialog.
     */
    public AlertDialog showExitDialog(Activity activity, ActivityListener listener) {
        AlertDialog[] shown = new AlertDialog[1];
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

    /**
     * Offers a free user the ways to unlock a premium action on the given picture. The listener
     * hears "0" to watch a rewarded ad, "1" to go premium or "2" to cancel, with the dialog.
     */
    public AlertDialog showUnlockDialog(Activity activity, String title, Bitmap bitmap, ActivityListener listener) {
        ImageView preview = new ImageView(activity);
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
