// Placeholder: the first-commit class waits in pending/app/delegate/MultiRoleDelegate.java and
// replaces this file when its area is built. Kind 26 is the ad request builder; the call methods'
// default kind is ApplyEffectActivity's upload callback; the dialog result is the home screen's
// picture-dialog handler (onPickerOptionSelected there).
package app.delegate;

import android.app.AlertDialog;
import android.app.Dialog;

import app.dialog.listeners.DialogManager;
import app.editor.ApplyEffectDismissListener;
import app.listeners.ActivityListener;

import com.sellerel.photoeditor.activity.ApplyEffectActivity;
import com.sellerel.photoeditor.activity.HomeActivity;
import com.sellerel.photoeditor.model.Response.UploadImageResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MultiRoleDelegate implements Callback<UploadImageResponse>, ActivityListener {
    public final int kind;
    public Object target;

    public MultiRoleDelegate(int kind) {
        this.kind = kind;
    }

    public MultiRoleDelegate(
        Object target,
        int kind
    ) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFailure(
        Call call,
        Throwable throwable
    ) {
        boolean shown;
        shown = true;
        // Set before the dialog checks, so it is true even when no alert is shown.
        DialogManager.errorShown = shown;
        ApplyEffectActivity activity = ((ApplyEffectActivity) this.target);
        String TAG = ((ApplyEffectActivity) activity).tag;
        throwable.getLocalizedMessage();
        Dialog progressDialog = ((ApplyEffectActivity) activity).progressDialog;
        shown = progressDialog != null && progressDialog.isShowing();
        if (shown == true) {
            ((ApplyEffectActivity) activity).progressDialog.dismiss();
        }
        // No alert when the message is null or equals "Canceled" in any case, so cancelled
        // calls end without a dialog.
        if (throwable.getLocalizedMessage() != null
            && !throwable.getLocalizedMessage().equalsIgnoreCase("Canceled")) {
            DialogManager dialogManager = DialogManager.getInstance();
            String title = (((ApplyEffectActivity) activity).getString(2131951664));
            String message = (((ApplyEffectActivity) activity).getString(2131951761));
            String neutral = (((ApplyEffectActivity) activity).getString(2131952026));
            ApplyEffectDismissListener listener = new ApplyEffectDismissListener(this, 0);
            dialogManager.getClass();
            DialogManager.showAlert(activity, title, message, neutral, false, listener);
        }
    }

    @Override
    public void onResponse(
        Call call,
        Response response
    ) {
        // Default kind: only a successful call with a non-null body applies the effect. A failed
        // status and a null body both show the same alert as onFailure, with listener variant 1
        // instead of 0.
        boolean bool = response.raw().isSuccessful();
        if (bool) {
            UploadImageResponse uploaded = (UploadImageResponse) response.body();
            if (uploaded != null) {
                var activity = (ApplyEffectActivity) this.target;
                String TAG = ((ApplyEffectActivity) activity).tag;
                ApplyEffectActivity.applyEffect(
                    activity,

                    uploaded.imageUrl,
                    (((ApplyEffectActivity) activity).selectedEffect));
                return;
            }
        }
        DialogManager.errorShown = true;
        var activity = (ApplyEffectActivity) this.target;
        String TAG = ((ApplyEffectActivity) activity).tag;
        Dialog progressDialog = ((ApplyEffectActivity) activity).progressDialog;
        bool = progressDialog != null && progressDialog.isShowing();
        if (bool) {
            ((ApplyEffectActivity) activity).progressDialog.dismiss();
        }
        DialogManager dialogManager = DialogManager.getInstance();
        String title = ((ApplyEffectActivity) activity).getString(2131951664);
        String message = ((ApplyEffectActivity) activity).getString(2131951761);
        String neutralText = ((ApplyEffectActivity) activity).getString(2131952026);
        ApplyEffectDismissListener listener = new ApplyEffectDismissListener(this, 1);
        dialogManager.getClass();
        DialogManager.showAlert(activity, title, message, neutralText, false, listener);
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

    /** Kind 26: the network extras of the request (the collapsible banner's), for the AdMob adapter. */
    public void applyAdMobExtras(android.os.Bundle extras) {
        this.target = extras;
    }
}
