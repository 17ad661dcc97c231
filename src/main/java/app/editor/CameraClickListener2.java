package app.editor;

import android.content.res.ColorStateList;
import android.os.Handler;
import android.view.View;

import app.dialog.listeners.DialogManager;
import app.imagecapture.MediaHelper;
import app.push.notification.NotificationPayload;

import com.sellerel.photoeditor.activity.NikonCameraActivity;
import com.otaliastudios.cameraview.controls.Grid;

// Click handler shared by the camera screen's buttons; actionId selects the action to run.
public final class CameraClickListener2 implements View.OnClickListener {

    public final int actionId;
    public final NikonCameraActivity activity;

    public CameraClickListener2(NikonCameraActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Ids 0 to 8 each map to one button; any other id falls through to the flash toggle, the
        // same as 8.
        switch (this.actionId) {
            // Capture: takes a snapshot, hides the live preview and the camera controls (8 is
            // View.GONE), and shows the settings and save buttons for the captured image.
            case 0:
                ((NikonCameraActivity) this.activity).cameraView.takePictureSnapshot();
                ((NikonCameraActivity) this.activity).cameraView.setVisibility(8);
                ((NikonCameraActivity) this.activity).settingsButton.setVisibility(View.VISIBLE);
                ((NikonCameraActivity) this.activity).homeButton.setVisibility(8);
                ((NikonCameraActivity) this.activity).filterButton.setVisibility(8);
                ((NikonCameraActivity) this.activity).filterList.setVisibility(8);
                ((NikonCameraActivity) this.activity).filterPanel.setVisibility(8);
                ((NikonCameraActivity) this.activity).bottomPanel.setVisibility(8);
                ((NikonCameraActivity) this.activity).backToCameraButton.setVisibility(8);
                ((NikonCameraActivity) this.activity).saveButton.setVisibility(View.VISIBLE);
                break;
            // Retake: undoes the capture layout, bringing back the preview and controls and
            // resetting the flash and its icons to the off state.
            case 1:
                ((NikonCameraActivity) this.activity).resultView.setVisibility(8);
                ((NikonCameraActivity) this.activity).cameraView.setVisibility(View.VISIBLE);
                ((NikonCameraActivity) this.activity).settingsButton.setVisibility(8);
                ((NikonCameraActivity) this.activity).homeButton.setVisibility(View.VISIBLE);
                ((NikonCameraActivity) this.activity).filterButton.setVisibility(View.VISIBLE);
                ((NikonCameraActivity) this.activity).filterPanel.setVisibility(View.VISIBLE);
                ((NikonCameraActivity) this.activity).bottomPanel.setVisibility(View.VISIBLE);
                ((NikonCameraActivity) this.activity).saveButton.setVisibility(8);
                ((NikonCameraActivity) this.activity).flashOffIcon.setVisibility(View.VISIBLE);
                ((NikonCameraActivity) this.activity).flashOnIcon.setVisibility(8);
                // The shutter left the flash ON; back to OFF so that it matches the icons.
                ((NikonCameraActivity) this.activity).cameraView.setFlash(com.otaliastudios.cameraview.controls.Flash.OFF);
                break;
            case 2:
                ((NikonCameraActivity) this.activity).onBackPressed();
                break;
            case 3:
                ((NikonCameraActivity) this.activity).showFilterPanel();
                break;
            // Restores the default settings and closes the filter list before the filter panel is
            // shown again.
            case 4:
                ((NikonCameraActivity) this.activity).applyDefaultSettings();
                ((NikonCameraActivity) this.activity).backToCameraButton.setVisibility(8);
                ((NikonCameraActivity) this.activity).filterList.setVisibility(8);
                ((NikonCameraActivity) this.activity).filterButton.setImageTintList(ColorStateList.valueOf(((NikonCameraActivity) this.activity).getColor(2131100508)));
                ((NikonCameraActivity) this.activity).filterPanel.setVisibility(View.VISIBLE);
                break;
            case 5:
                // Without premium nothing is saved. A confirm dialog gets the captured bitmap and
                // a payload tagged 27, and the click ends there.
                if (!MediaHelper.getInstance().isPremiumUnlocked(this.activity)) {
                    DialogManager.getInstance().showUnlockDialog(this.activity, null, ((NikonCameraActivity) this.activity).capturedBitmap, new NotificationPayload(this.activity, 27));
                    break;
                }
                ((NikonCameraActivity) this.activity).savedImagePath = MediaHelper.getInstance().saveBitmapToGallery(((NikonCameraActivity) this.activity), ((NikonCameraActivity) this.activity).capturedBitmap);
                // A null or empty path means saving failed, so no loading dialog or viewer launch
                // follows.
                if (((NikonCameraActivity) this.activity).savedImagePath == null || ((NikonCameraActivity) this.activity).savedImagePath.isEmpty()) break;
                ((NikonCameraActivity) this.activity).loadingDialog = DialogManager.getInstance().showLoadingDialog(this.activity);
                // The viewer opens one second later through ShowImageLauncher id 0, which first
                // dismisses this loading dialog.
                new Handler().postDelayed(new ShowImageLauncher((NikonCameraActivity) this.activity, 0), 1000L);
                break;
            case 6:
                // gridOff works as a toggle. When true, the 3x3 grid turns on and the flag clears;
                // when false, the grid turns off and the flag sets. The close button tint switches
                // to match.
                if (((NikonCameraActivity) this.activity).gridOff) {
                    ((NikonCameraActivity) this.activity).closeButton.setImageTintList(ColorStateList.valueOf(((NikonCameraActivity) this.activity).getResources().getColor(2131099794)));
                    ((NikonCameraActivity) this.activity).cameraView.setGrid(Grid.DRAW_3X3);
                    ((NikonCameraActivity) this.activity).gridOff = false;
                    break;
                }
                ((NikonCameraActivity) this.activity).closeButton.setImageTintList(ColorStateList.valueOf(((NikonCameraActivity) this.activity).getResources().getColor(2131100508)));
                ((NikonCameraActivity) this.activity).cameraView.setGrid(Grid.OFF);
                ((NikonCameraActivity) this.activity).gridOff = true;
                break;
            case 7:
                ((NikonCameraActivity) this.activity).toggleCameraFacing();
                break;
            case 8:
                ((NikonCameraActivity) this.activity).toggleFlash();
                break;
            default:
                ((NikonCameraActivity) this.activity).toggleFlash();
        }
    }
}
