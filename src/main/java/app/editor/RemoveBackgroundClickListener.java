/*
 * Handles three clicks on RemoveBackgroundActivity, picked by the action number. Action 0 opens an
 * image-source dialog whose answers go to a RemoveBackgroundResultHandler with action 2, which
 * picks camera or gallery. Action 1 behaves like the back key, and any other value tries to save
 * the current result.
 */
package app.editor;

import android.view.View;

import com.sellerel.photoeditor.activity.RemoveBackgroundActivity;

import app.config.AppConstants;
import app.dialog.listeners.DialogManager;
import utils.DialogUtils;

public final class RemoveBackgroundClickListener implements View.OnClickListener {
    public final int action;
    public final RemoveBackgroundActivity activity;

    public RemoveBackgroundClickListener(RemoveBackgroundActivity removeBackgroundActivity, int action) {
        this.action = action;
        this.activity = removeBackgroundActivity;
    }

    @Override
    public final void onClick(View view) {
        RemoveBackgroundActivity removeBackgroundActivity = this.activity;
        switch (action) {
            case 0: {
                removeBackgroundActivity.getClass();
                DialogManager.getInstance().showImageSourceDialog(removeBackgroundActivity, true, new RemoveBackgroundResultHandler(removeBackgroundActivity, 2));
                return;
            }
            case 1: {
                removeBackgroundActivity.onBackPressed();
                return;
            }
            default: {
                removeBackgroundActivity.getClass();
                // isSaveClicked is static, so it is shared by all instances. It is set even when
                // there is no result, and with resultImage null the click does nothing more.
                RemoveBackgroundActivity.isSaveClicked = true;
                if (removeBackgroundActivity.resultImage != null) {
                    if (removeBackgroundActivity.alreadyShown) {
                        removeBackgroundActivity.saveResult();
                        return;
                    } else {
                        // Without alreadyShown, saving is not done here; the dialog helper
                        // receives an ActivityAction with index 2 instead.
                        DialogUtils.showDialog(removeBackgroundActivity, AppConstants.state, new ActivityAction(removeBackgroundActivity, 2));
                        return;
                    }
                }
                return;
            }
        }
    }
}
