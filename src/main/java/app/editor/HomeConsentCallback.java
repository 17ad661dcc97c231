/*
 * Completion callback for HomeActivityNew whose mode picks the action. Mode 0 shows or hides the
 * home ad image according to the consent status. Any other mode has MediaHelper restart the
 * activity.
 */
package app.editor;

import android.view.View;
import android.widget.ImageView;

import com.sellerel.photoeditor.activity.HomeActivityNew;

import app.callbacks.CompletionCallback;
import app.imagecapture.MediaHelper;

public final class HomeConsentCallback implements CompletionCallback {
    public final int mode;
    public final HomeActivityNew activity;

    public HomeConsentCallback(HomeActivityNew homeActivityNew, int mode) {
        this.mode = mode;
        this.activity = homeActivityNew;
    }

    @Override
    public final void onComplete() {
        HomeActivityNew activity = this.activity;
        switch (this.mode) {
            // This is the mode that HomeActivityListener.onSplashReady passes in.
            case 0: {
                ImageView imageView;
                int visibility;
                // Status 3 shows the ad image. Every other status hides it.
                if (activity.consentInfo.getStatus() == 3) {
                    imageView = activity.binding.adImage;
                    visibility = View.VISIBLE;
                } else {
                    imageView = activity.binding.adImage;
                    visibility = View.GONE;
                }
                imageView.setVisibility(visibility);
                return;
            }
            default: {
                // The instance is fetched but not used, and restartActivity is then called
                // statically.
                MediaHelper.getInstance();
                MediaHelper.restartActivity(activity);
                return;
            }
        }
    }
}
