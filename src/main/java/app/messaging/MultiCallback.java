// Placeholder: the first-commit class waits in pending/app/messaging/MultiCallback.java and replaces this file when its area is built.
package app.messaging;

import android.os.Handler;

import com.google.android.gms.internal.ads.x_2;
import com.sellerel.photoeditor.activity.HomeActivity;
import com.sellerel.photoeditor.activity.NikonCameraActivity;

import app.dialog.listeners.DialogManager;
import app.editor.DispatchAction;
import app.imagecapture.MediaHelper;
import app.tasks.DispatchRunnable;

/**
 * Shared callback object; {@code kind} selects the role and {@code target} holds the object it
 * works on. Here only kind 25, the Nikon camera's rewarded-ad listener, and the home screen's
 * consent-information listener.
 */
public final class MultiCallback implements d2.l_2, app.splash.AdCallback {
    public final int kind;
    public Object target;

    public MultiCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /** Reward earned: saves the captured picture, then opens it a second later. */
    @Override
    public void u(x_2 result) {
        NikonCameraActivity nikonCameraActivity = (NikonCameraActivity) this.target;
        String path = MediaHelper.saveBitmapToGallery(nikonCameraActivity, nikonCameraActivity.capturedBitmap);
        nikonCameraActivity.savedImagePath = path;
        if (path == null || path.isEmpty()) {
            return;
        }
        nikonCameraActivity.loadingDialog = DialogManager.getInstance().showLoadingDialog(nikonCameraActivity);
        new Handler().postDelayed(new DispatchRunnable(this, 4), 1000L);
    }

    /** HomeActivity's consent information is updated: the consent form, then the privacy icon. */
    @Override
    public void onSplashReady() {
        android.support.v4.media.session.a_2.k((HomeActivity) this.target, new DispatchAction(this, 0));
    }
}
