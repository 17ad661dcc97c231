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
            // Capture: takes a snapshot, hides the live preview and the camera controls, and shows the settings and save buttons for the captured image.
            case 0:
                this.activity.cameraView.takePictureSnapshot();
                this.activity.cameraView.setVisibility(View.GONE);
                this.activity.settingsButton.setVisibility(View.VISIBLE);
                this.activity.homeButton.setVisibility(View.GONE);
                this.activity.filterButton.setVisibility(View.GONE);
                this.activity.filterList.setVisibility(View.GONE);
                this.activity.filterPanel.setVisibility(View.GONE);
                this.activity.bottomPanel.setVisibility(View.GONE);
                this.activity.backToCameraButton.setVisibility(View.GONE);
                this.activity.saveButton.setVisibility(View.VISIBLE);
                break;
            // Retake: undoes the capture layout, bringing back the preview and controls and
            // resetting the flash and its icons to the off state.
            case 1:
                this.activity.resultView.setVisibility(View.GONE);
                this.activity.cameraView.setVisibility(View.VISIBLE);
                this.activity.settingsButton.setVisibility(View.GONE);
                this.activity.homeButton.setVisibility(View.VISIBLE);
                this.activity.filterButton.setVisibility(View.VISIBLE);
                this.activity.filterPanel.setVisibility(View.VISIBLE);
                this.activity.bottomPanel.setVisibility(View.VISIBLE);
                this.activity.saveButton.setVisibility(View.GONE);
                this.activity.flashOffIcon.setVisibility(View.VISIBLE);
                this.activity.flashOnIcon.setVisibility(View.GONE);
                // The shutter left the flash ON; back to OFF so that it matches the icons.
                this.activity.cameraView.setFlash(com.otaliastudios.cameraview.controls.Flash.OFF);
                break;
            case 2:
                this.activity.onBackPressed();
                break;
            case 3:
                this.activity.showFilterPanel();
                break;
            // Restores the default settings and closes the filter list before the filter panel is
            // shown again.
            case 4:
                this.activity.applyDefaultSettings();
                this.activity.backToCameraButton.setVisibility(View.GONE);
                this.activity.filterList.setVisibility(View.GONE);
                this.activity.filterButton.setImageTintList(ColorStateList.valueOf(this.activity.getColor(2131100508)));
                this.activity.filterPanel.setVisibility(View.VISIBLE);
                break;
            case 5:
                // Without premium nothing is saved. A confirm dialog gets the captured bitmap and
                // a payload tagged 27, and the click ends there.
                if (!MediaHelper.getInstance().isPremiumUnlocked(this.activity)) {
                    DialogManager.getInstance().showUnlockDialog(this.activity, null, this.activity.capturedBitmap, new NotificationPayload(this.activity, 27));
                    break;
                }
                this.activity.savedImagePath = MediaHelper.getInstance().saveBitmapToGallery(this.activity, this.activity.capturedBitmap);
                // A null or empty path means saving failed, so no loading dialog or viewer launch
                // follows.
                if (this.activity.savedImagePath == null || this.activity.savedImagePath.isEmpty()) break;
                this.activity.loadingDialog = DialogManager.getInstance().showLoadingDialog(this.activity);
                // The viewer opens one second later through ShowImageLauncher id 0, which first
                // dismisses this loading dialog.
                new Handler().postDelayed(new ShowImageLauncher(this.activity, 0), 1000L);
                break;
            case 6:
                // gridOff works as a toggle. When true, the 3x3 grid turns on and the flag clears;
                // when false, the grid turns off and the flag sets. The close button tint switches
                // to match.
                if (this.activity.gridOff) {
                    this.activity.closeButton.setImageTintList(ColorStateList.valueOf(this.activity.getResources().getColor(2131099794)));
                    this.activity.cameraView.setGrid(Grid.DRAW_3X3);
                    this.activity.gridOff = false;
                    break;
                }
                this.activity.closeButton.setImageTintList(ColorStateList.valueOf(this.activity.getResources().getColor(2131100508)));
                this.activity.cameraView.setGrid(Grid.OFF);
                this.activity.gridOff = true;
                break;
            case 7:
                this.activity.toggleCameraFacing();
                break;
            case 8:
                this.activity.toggleFlash();
                break;
            default:
                this.activity.toggleFlash();
        }
    }
}
