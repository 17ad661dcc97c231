/*
 * Closes the loading dialog of the ApplyEffectActivity held in the delegate's target field, then
 * calls onDialogError. Both modes end this way and the tag is ignored, so every callback through
 * this listener is reported as an error.
 */
package app.editor;

import app.callbacks.DialogCallback;
import app.delegate.MultiRoleDelegate;

import com.sellerel.photoeditor.activity.ApplyEffectActivity;

/**
 * Dialog callback that closes the loading dialog of ApplyEffectActivity and reports the error.
 */
public final class ApplyEffectDismissListener implements DialogCallback {

    public final int mode;
    public final MultiRoleDelegate owner;

    public ApplyEffectDismissListener(MultiRoleDelegate owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onDialogAction(String tag) {
        switch (mode) {
            case 0:
                // owner.target is cast without a check, so it must hold an ApplyEffectActivity or
                // the callback throws ClassCastException.
                ApplyEffectActivity apply0 = (ApplyEffectActivity) owner.target;
                apply0.getString(2131951761);
                if (apply0.loadingDialog != null && apply0.loadingDialog.isShowing()) apply0.loadingDialog.dismiss();
                apply0.onDialogError();
                break;
            default:
                ApplyEffectActivity apply2 = (ApplyEffectActivity) owner.target;
                // In the default mode the string lookup happens only while the dialog is showing;
                // onDialogError runs either way.
                if (apply2.loadingDialog != null && apply2.loadingDialog.isShowing()) {
                    apply2.getString(2131951761);
                    apply2.loadingDialog.dismiss();
                }
                apply2.onDialogError();
                break;
        }
    }
}
