package app.editor;

import android.widget.ImageView;

import com.sellerel.photoeditor.activity.HomeActivityNew;

import app.callbacks.CompletionCallback;
import app.imagecapture.MediaHelper;

/**
 * Mode 0 syncs the ad image with consent status. Any other mode restarts the activity.
 */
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
            case 0: {
                ImageView imageView;
                int visibility;
                // Status 3 shows the ad image (0 is VISIBLE). Every other status hides it (8 is
                // GONE).
                if (activity.consentInfo.getStatus() == 3) {
                    imageView = activity.binding.adImage;
                    visibility = 0;
                } else {
                    imageView = activity.binding.adImage;
                    visibility = 8;
                }
                imageView.setVisibility(visibility);
                return;
            }
            default: {
                MediaHelper.getInstance();
                MediaHelper.restartActivity(activity);
                return;
            }
        }
    }
}
