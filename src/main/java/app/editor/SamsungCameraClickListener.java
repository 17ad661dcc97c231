/*
 * Click handler for SamsungCameraActivity whose mode picks the button action. Mode 1 takes a
 * preview snapshot and switches the screen to its capture state, and mode 2 returns it to the live
 * camera. The two modes set the same views to opposite visibility. Mode 6 either shows the unlock
 * dialog or, for premium users, saves the preview bitmap and schedules the next step. Mode 7
 * toggles the grid. Mode 0 and any mode outside 0 to 8 toggle the flash.
 */
package app.editor;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import com.sellerel.photoeditor.activity.SamsungCameraActivity;
import com.otaliastudios.cameraview.controls.Grid;

import app.dialog.listeners.DialogManager;
import app.imagecapture.MediaHelper;
import app.tasks.DispatchRunnable;
import listeners.ViewCallback;

public final class SamsungCameraClickListener implements View.OnClickListener {
    public final int mode;
    public final SamsungCameraActivity activity;

    public SamsungCameraClickListener(SamsungCameraActivity samsungCameraActivity, int mode) {
        this.mode = mode;
        this.activity = samsungCameraActivity;
    }

    @Override
    public final void onClick(View view) {
        SamsungCameraActivity samsungCameraActivity = this.activity;
        switch (this.mode) {
            case 0: {
                samsungCameraActivity.toggleFlash();
                return;
            }
            case 1: {
                // The snapshot is requested before the camera view is hidden. The lines below then
                // swap the live controls for the effects and capture buttons.
                samsungCameraActivity.cameraView.takePictureSnapshot();
                samsungCameraActivity.cameraView.setVisibility(View.GONE);
                samsungCameraActivity.effectsButton.setVisibility(View.VISIBLE);
                samsungCameraActivity.shutterButton.setVisibility(View.GONE);
                samsungCameraActivity.filterButton.setVisibility(View.GONE);
                samsungCameraActivity.filterList.setVisibility(View.GONE);
                samsungCameraActivity.filterPanel.setVisibility(View.GONE);
                samsungCameraActivity.bottomBar.setVisibility(View.GONE);
                samsungCameraActivity.closeFilterButton.setVisibility(View.GONE);
                samsungCameraActivity.captureButton.setVisibility(View.VISIBLE);
                return;
            }
            case 2: {
                // Restores the live camera controls and resets the flash and its icons to off. The
                // filter list and its close button stay hidden.
                samsungCameraActivity.resultView.setVisibility(View.GONE);
                samsungCameraActivity.cameraView.setVisibility(View.VISIBLE);
                samsungCameraActivity.effectsButton.setVisibility(View.GONE);
                samsungCameraActivity.shutterButton.setVisibility(View.VISIBLE);
                samsungCameraActivity.filterButton.setVisibility(View.VISIBLE);
                samsungCameraActivity.filterPanel.setVisibility(View.VISIBLE);
                samsungCameraActivity.bottomBar.setVisibility(View.VISIBLE);
                samsungCameraActivity.captureButton.setVisibility(View.GONE);
                // These icons match the Flash.OFF that is set below, so icon and camera state
                // agree after a retake.
                samsungCameraActivity.flashOffButton.setVisibility(View.VISIBLE);
                samsungCameraActivity.flashOnButton.setVisibility(View.GONE);
                samsungCameraActivity.cameraView.setFlash(com.otaliastudios.cameraview.controls.Flash.OFF);
                return;
            }
            case 3: {
                samsungCameraActivity.onBackPressed();
                return;
            }
            case 4: {
                samsungCameraActivity.showFilterPanel();
                return;
            }
            case 5: {
                // After the default settings are applied, the filter list and its close button
                // hide. The filter button takes colour resource 2131100508, the same one mode 7
                // uses when the grid turns off.
                samsungCameraActivity.applyDefaultSettings();
                samsungCameraActivity.closeFilterButton.setVisibility(View.GONE);
                samsungCameraActivity.filterList.setVisibility(View.GONE);
                samsungCameraActivity.filterButton.setImageTintList(ColorStateList.valueOf(samsungCameraActivity.getColor(2131100508)));
                samsungCameraActivity.filterPanel.setVisibility(View.VISIBLE);
                return;
            }
            case 6: {
                MediaHelper.getInstance();
                if (!MediaHelper.isPremiumUnlocked(samsungCameraActivity)) {
                    // Without premium nothing is saved. The unlock dialog receives the preview
                    // bitmap and a ViewCallback of kind 25.
                    DialogManager.getInstance().showUnlockDialog(samsungCameraActivity, null, samsungCameraActivity.previewBitmap, new ViewCallback(samsungCameraActivity, 25));
                } else {
                    MediaHelper.getInstance();
                    Bitmap bitmap = samsungCameraActivity.previewBitmap;
                    String savedPath = MediaHelper.saveBitmapToGallery(samsungCameraActivity, bitmap);
                    // savedImagePath is overwritten even when saving returns null.
                    samsungCameraActivity.savedImagePath = savedPath;
                    // Only a non-empty path shows the loading dialog, which is kept in the
                    // activity's dialog field, and posts DispatchRunnable kind 8 one second later.
                    // A null or empty path shows nothing further.
                    if (savedPath != null && !savedPath.isEmpty()) {
                        samsungCameraActivity.dialog = DialogManager.getInstance().showLoadingDialog(samsungCameraActivity);
                        new Handler().postDelayed(new DispatchRunnable(samsungCameraActivity, 8), 1000L);
                    }
                }
                return;
            }
            case 7: {
                // Toggles the camera grid overlay.
                if (samsungCameraActivity.gridOff) {
                    // gridOff true means the grid is off. A click draws a 3x3 grid, tints the
                    // gallery button and flips the flag, and the next click reverses all three.
                    samsungCameraActivity.galleryButton.setImageTintList(ColorStateList.valueOf(samsungCameraActivity.getResources().getColor(2131099794)));
                    samsungCameraActivity.cameraView.setGrid(Grid.DRAW_3X3);
                    samsungCameraActivity.gridOff = false;
                } else {
                    // Turning the grid off restores colour 2131100508 on the gallery button.
                    samsungCameraActivity.galleryButton.setImageTintList(ColorStateList.valueOf(samsungCameraActivity.getResources().getColor(2131100508)));
                    samsungCameraActivity.cameraView.setGrid(Grid.OFF);
                    samsungCameraActivity.gridOff = true;
                }
                return;
            }
            case 8: {
                // Switches between the cameras through the activity.
                samsungCameraActivity.switchCamera();
                return;
            }
            default: {
                // Unknown modes fall back to the flash toggle, the same as mode 0.
                samsungCameraActivity.toggleFlash();
                return;
            }
        }
    }
}
