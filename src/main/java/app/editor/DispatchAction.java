/*
 * Completion callback whose actionId picks what happens on completion: refresh the home screen's
 * privacy icon, let the splash screen proceed, or restart an activity.
 */
package app.editor;

import android.app.Activity;

import app.callbacks.CompletionCallback;
import app.imagecapture.MediaHelper;
import app.messaging.MultiCallback;
import app.push.notification.NotificationPayload;

import com.sellerel.photoeditor.activity.HomeActivity;
import com.sellerel.photoeditor.activity.SplashActivity;

public final class DispatchAction implements CompletionCallback {

    public final int actionId;
    /**
     * Its type must match actionId: a MultiCallback wrapping a HomeActivity for 0, a
     * NotificationPayload holding a SplashActivity for 1, and otherwise an Activity. A mismatch
     * throws ClassCastException.
     */
    public final Object target;

    public DispatchAction(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onComplete() {
        switch (this.actionId) {
            case 0:
                ((HomeActivity) ((MultiCallback) this.target).target).privacyIcon.setVisibility(((HomeActivity) ((MultiCallback) this.target).target).consentInformation.getStatus() == 3 ? 0 : 8);
                break;
            case 1:
                SplashActivity.proceed((SplashActivity) ((NotificationPayload) this.target).value);
                break;
            default:
                MediaHelper.getInstance().restartActivity((Activity) this.target);
        }
    }
}
