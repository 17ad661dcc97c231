/*
 * Delayed step after a capture is saved. CameraClickListener2 posts it one second after showing
 * the loading dialog, and it dismisses that dialog and opens ShowImageActivity for the saved path.
 */
package app.editor;

import android.content.Intent;
import android.net.Uri;

import app.decor.AppState;

import com.sellerel.photoeditor.activity.NikonCameraActivity;
import com.sellerel.photoeditor.activity.ShowImageActivity;

public final class ShowImageLauncher implements Runnable {

    public final int actionId;
    public final NikonCameraActivity activity;

    public ShowImageLauncher(NikonCameraActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0:
                // Navigation happens only while the loading dialog is still showing; if the dialog
                // was already dismissed, the run does nothing.
                if (activity.loadingDialog.isShowing()) {
                    activity.loadingDialog.dismiss();
                    Intent intent = new Intent(activity, ShowImageActivity.class);
                    // With CLEAR_TOP, if ShowImageActivity is already in the task, the activities
                    // above it are finished instead of stacking a new copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    if (!activity.savedImagePath.isEmpty()) {
                        // Case 0 hands the image over through shared AppState. The default case
                        // sends the path as the image_uri extra instead.
                        AppState.imageUri = Uri.parse(activity.savedImagePath);
                        intent.putExtra("from", activity.TAG);
                        activity.startActivity(intent);
                    }
                }
                break;
            default:
                if (activity.loadingDialog.isShowing()) {
                    activity.loadingDialog.dismiss();
                    Intent intent = new Intent(activity, ShowImageActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    if (!activity.savedImagePath.isEmpty()) {
                        intent.putExtra("image_uri", activity.savedImagePath);
                        intent.putExtra("from", activity.TAG);
                        activity.startActivity(intent);
                    }
                }
                break;
        }
    }
}
