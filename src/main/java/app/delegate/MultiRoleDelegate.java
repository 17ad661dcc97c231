// Placeholder: the first-commit class waits in pending/app/delegate/MultiRoleDelegate.java and
// replaces this file when its area is built. Kind 26 is the ad request builder; the dialog result
// is the home screen's picture-dialog handler (onPickerOptionSelected there).
package app.delegate;

import android.app.AlertDialog;

import com.sellerel.photoeditor.activity.HomeActivity;

import app.listeners.ActivityListener;

public final class MultiRoleDelegate implements ActivityListener {
    public final int kind;
    public Object target;

    public MultiRoleDelegate(int kind) {
        this.kind = kind;
    }

    public MultiRoleDelegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDialogResult(String option, String label, String extra, AlertDialog dialog) {
        // "0" opens the camera, "1" the gallery, "2" only dismisses. Any other option leaves the
        // dialog open.
        if (option.equalsIgnoreCase("0")) {
            dialog.dismiss();
            ((HomeActivity) this.target).openSource("camera");
            return;
        }
        if (option.equalsIgnoreCase("1")) {
            dialog.dismiss();
            ((HomeActivity) this.target).openGallery();
            return;
        }
        if (option.equalsIgnoreCase("2")) {
            dialog.dismiss();
        }
    }
}
