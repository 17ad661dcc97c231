/*
 * Ends the loading state of an ApplyEffectActivity when a dialog callback fires, then hands
 * control back to the activity through one of two outcomes. The activity is reached through the
 * owner object given at construction. Modes 1, 3, 4, 5 and 6 lead to onDialogDone, while modes 0,
 * 2, 7 and any other value lead to onDialogError. The tag passed to onDialogAction is never read.
 */
package app.editor;

import app.callbacks.DialogCallback;

import com.google.android.gms.internal.ads.Is;
import com.sellerel.photoeditor.activity.ApplyEffectActivity;

/**
 * Dialog callback that closes the loading dialog of ApplyEffectActivity and continues or reports the error.
 */
public final class ApplyEffectAlertListener implements DialogCallback {

    public final int mode;
    /**
     * Only its field p is read, and every mode casts it to ApplyEffectActivity. It must hold one
     * when the callback fires, or a ClassCastException follows.
     */
    public final Is owner;

    public ApplyEffectAlertListener(Is owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onDialogAction(String tag) {
        switch (mode) {
            case 0:
                ApplyEffectActivity apply0 = (ApplyEffectActivity) owner.p;
                apply0.getString(2131951761);
                // Dismissing only when the dialog exists and is showing keeps the callback from
                // failing when no loading dialog was created or when it was already closed.
                if (apply0.loadingDialog != null && apply0.loadingDialog.isShowing()) apply0.loadingDialog.dismiss();
                // The dismiss comes before the outcome call, so the loading dialog is already gone
                // when the activity reacts.
                apply0.onDialogError();
                break;
            case 1:
                ApplyEffectActivity apply1 = (ApplyEffectActivity) owner.p;
                if (apply1.loadingDialog != null && apply1.loadingDialog.isShowing()) apply1.loadingDialog.dismiss();
                apply1.onDialogDone();
                break;
            case 2:
                ApplyEffectActivity apply2 = (ApplyEffectActivity) owner.p;
                apply2.getString(2131951761);
                if (apply2.loadingDialog != null && apply2.loadingDialog.isShowing()) apply2.loadingDialog.dismiss();
                apply2.onDialogError();
                break;
            case 3:
                ApplyEffectActivity apply3 = (ApplyEffectActivity) owner.p;
                if (apply3.loadingDialog != null && apply3.loadingDialog.isShowing()) apply3.loadingDialog.dismiss();
                apply3.onDialogDone();
                break;
            case 4:
                ApplyEffectActivity apply4 = (ApplyEffectActivity) owner.p;
                if (apply4.loadingDialog != null && apply4.loadingDialog.isShowing()) apply4.loadingDialog.dismiss();
                apply4.onDialogDone();
                break;
            case 5:
                ApplyEffectActivity apply5 = (ApplyEffectActivity) owner.p;
                if (apply5.loadingDialog != null && apply5.loadingDialog.isShowing()) apply5.loadingDialog.dismiss();
                apply5.onDialogDone();
                break;
            case 6:
                ApplyEffectActivity apply6 = (ApplyEffectActivity) owner.p;
                if (apply6.loadingDialog != null && apply6.loadingDialog.isShowing()) apply6.loadingDialog.dismiss();
                apply6.onDialogDone();
                break;
            case 7:
                ApplyEffectActivity apply7 = (ApplyEffectActivity) owner.p;
                apply7.getString(2131951761);
                if (apply7.loadingDialog != null && apply7.loadingDialog.isShowing()) apply7.loadingDialog.dismiss();
                apply7.onDialogError();
                break;
            // An unexpected mode value, for example 12, reaches this branch and reports an error
            // rather than success.
            default:
                ApplyEffectActivity apply8 = (ApplyEffectActivity) owner.p;
                apply8.getString(2131951761);
                if (apply8.loadingDialog != null && apply8.loadingDialog.isShowing()) apply8.loadingDialog.dismiss();
                apply8.onDialogError();
                break;
        }
    }
}
