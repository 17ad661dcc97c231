/*
 * Connects a click on ApplyEffectActivity either to the back action or to the continue step. When
 * the continue step is gated, it is passed to DialogUtils wrapped as an ActivityAction in mode 0,
 * so the dialog can call continueAction later.
 */
package app.editor;

import android.view.View;

import app.config.AppConstants;
import app.imagecapture.MediaHelper;
import utils.DialogUtils;

import com.sellerel.photoeditor.activity.ApplyEffectActivity;

/**
 * Click handling for ApplyEffectActivity.
 *
 * Mode 0: back button, calls onBackPressed().
 * Other modes: shows a dialog first unless premium is unlocked, then continues.
 */
public final class ApplyEffectClickListener implements View.OnClickListener {

    public final int mode;
    public final ApplyEffectActivity activity;

    public ApplyEffectClickListener(ApplyEffectActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View clickedView) {
        switch (mode) {
            case 0:
                activity.onBackPressed();
                break;
            default:
                MediaHelper.getInstance().getClass();
                // Without premium, the continue step is left to the dialog, and ActivityAction
                // mode 0 calls continueAction if the dialog invokes it. With premium, the step
                // runs at once.
                if (!MediaHelper.isPremiumUnlocked(activity)) {
                    DialogUtils.showDialog(activity, AppConstants.APPLY_EFFECT, new ActivityAction(activity, 0));
                } else {
                    activity.continueAction();
                }
                break;
        }
    }
}
