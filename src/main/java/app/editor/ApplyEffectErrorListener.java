/*
 * Reacts to a dialog callback by closing the loading dialog of the activity held by a
 * CartoonResultCallback and calling onDialogError. All three branches run the same steps, so the
 * mode value does not change the outcome, and the tag is never read.
 */
package app.editor;

import app.callbacks.DialogCallback;

import com.sellerel.photoeditor.activity.ApplyEffectActivity;

/**
 * Dialog callback that closes the loading dialog of ApplyEffectActivity and reports the error.
 */
public final class ApplyEffectErrorListener implements DialogCallback {

    public final int mode;
    /**
     * Only its activity field is read, once per callback; besides the mode, this listener keeps no
     * state of its own.
     */
    public final CartoonResultCallback owner;

    public ApplyEffectErrorListener(CartoonResultCallback owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onDialogAction(String tag) {
        switch (mode) {
            case 0:
                // owner.activity must hold an ApplyEffectActivity in every mode, or the cast throws
                // ClassCastException.
                ApplyEffectActivity apply0 = (ApplyEffectActivity) owner.activity;
                apply0.getString(2131951761);
                // The null and isShowing checks let the callback proceed when the loading dialog
                // was never created or was already closed. onDialogError still runs in both cases.
                if (apply0.loadingDialog != null && apply0.loadingDialog.isShowing()) apply0.loadingDialog.dismiss();
                apply0.onDialogError();
                break;
            case 1:
                ApplyEffectActivity apply1 = (ApplyEffectActivity) owner.activity;
                apply1.getString(2131951761);
                if (apply1.loadingDialog != null && apply1.loadingDialog.isShowing()) apply1.loadingDialog.dismiss();
                apply1.onDialogError();
                break;
            default:
                ApplyEffectActivity apply2 = (ApplyEffectActivity) owner.activity;
                apply2.getString(2131951761);
                if (apply2.loadingDialog != null && apply2.loadingDialog.isShowing()) apply2.loadingDialog.dismiss();
                apply2.onDialogError();
                break;
        }
    }
}
