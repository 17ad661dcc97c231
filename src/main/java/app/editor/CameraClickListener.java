/*
 * Handles the camera screen's button clicks, each through the activity's shared view fields and
 * camera state. Kind 0 takes a snapshot and switches the controls into result mode, and kind 1
 * switches them back to the live camera, so the two set opposite visibilities for the same views.
 * Kinds 3 and 4 open and close the filter list, 6 toggles the grid through gridOff, 7 and 8 switch
 * facing and flash, and 5 saves the last bitmap. The premium save path mirrors kind 1 of
 * CallbackRouter.onUserEarnedReward.
 */
package app.editor;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import com.sellerel.photoeditor.activity.IphoneCameraActivity;

import listeners.ViewCallback;
import app.dialog.listeners.DialogManager;
import app.tasks.DispatchRunnable;
import app.imagecapture.MediaHelper;

/**
 * One listener class serves many buttons; kind picks the action, and every kind above 8 behaves
 * like 8.
 */
public final class CameraClickListener implements View.OnClickListener {

    /**
     * Negative values also reach the default branch and toggle the flash.
     */
    public final int kind;
    public final IphoneCameraActivity activity;

    public CameraClickListener(IphoneCameraActivity iphoneCameraActivity, int kind) {
        this.kind = kind;
        this.activity = iphoneCameraActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The snapshot result is not returned here; the camera view is hidden at once,
                // without waiting for it.
                this.activity.cameraView.takePictureSnapshot();
                this.activity.cameraView.setVisibility(View.GONE);
                this.activity.effectsButton.setVisibility(View.VISIBLE);
                this.activity.galleryButton.setVisibility(View.GONE);
                this.activity.filterButton.setVisibility(View.GONE);
                this.activity.filterList.setVisibility(View.GONE);
                this.activity.optionsLayout.setVisibility(View.GONE);
                this.activity.bottomLayout.setVisibility(View.GONE);
                this.activity.showFiltersButton.setVisibility(View.GONE);
                // In result mode, the capture button is shown and the live controls hidden; kind 1
                // reverses this but leaves filterList and showFiltersButton hidden.
                this.activity.captureButton.setVisibility(View.VISIBLE);
                break;
            // Returns to the live camera and always resets the flash and its icons to the off state.
            case 1:
                this.activity.resultView.setVisibility(View.GONE);
                this.activity.cameraView.setVisibility(View.VISIBLE);
                this.activity.effectsButton.setVisibility(View.GONE);
                this.activity.galleryButton.setVisibility(View.VISIBLE);
                this.activity.filterButton.setVisibility(View.VISIBLE);
                this.activity.optionsLayout.setVisibility(View.VISIBLE);
                this.activity.bottomLayout.setVisibility(View.VISIBLE);
                this.activity.captureButton.setVisibility(View.GONE);
                this.activity.flashOffIcon.setVisibility(View.VISIBLE);
                this.activity.flashOnIcon.setVisibility(View.GONE);
                // The shutter left the flash ON; back to OFF so that it matches the icons and
                // toggles again.
                this.activity.cameraView.setFlash(com.otaliastudios.cameraview.controls.Flash.OFF);
                break;
            case 2: {
                this.activity.onBackPressed();
                break;
            }
            case 3: {
                this.activity.showFilterList();
                break;
            }
            case 4: {
                // Kind 4 closes the filter list opened by kind 3, hiding it and its button,
                // restoring the filter button tint and showing the options row.
                this.activity.configureCamera();
                this.activity.showFiltersButton.setVisibility(View.GONE);
                this.activity.filterList.setVisibility(View.GONE);
                this.activity.filterButton.setImageTintList(ColorStateList.valueOf(this.activity.getColor(2131100508)));
                this.activity.optionsLayout.setVisibility(View.VISIBLE);
                break;
            }
            case 5: {
                // Without premium, only the unlock dialog opens, with a kind-23 ViewCallback, and
                // nothing is saved here.
                boolean isPremiumUnlocked = MediaHelper.getInstance().isPremiumUnlocked(this.activity);
                IphoneCameraActivity iphoneCameraActivity = this.activity;
                if (!isPremiumUnlocked) {
                    DialogManager.getInstance().showUnlockDialog(iphoneCameraActivity, null, this.activity.lastBitmap, new ViewCallback(this.activity, 23));
                    break;
                } else {
                    MediaHelper mediaHelper = MediaHelper.getInstance();
                    Bitmap bitmap = this.activity.lastBitmap;
                    IphoneCameraActivity iphoneCameraActivity2 = this.activity;
                    mediaHelper.getClass();
                    // Saved like the rewarded path; a null or empty path skips the loading dialog
                    // and the delayed DispatchRunnable kind 2 on the activity.
                    iphoneCameraActivity2.savedImagePath = MediaHelper.saveBitmapToGallery(iphoneCameraActivity2, bitmap);
                    if (this.activity.savedImagePath != null && !this.activity.savedImagePath.isEmpty()) {
                        this.activity.dialog = DialogManager.getInstance().showLoadingDialog(this.activity);
                        new Handler().postDelayed(new DispatchRunnable(this.activity, 2), 1000L);
                        break;
                    }
                }
                break;
            }
            // Each click flips gridOff. True switches the grid to 3×3 and false switches it off,
            // and the back button tint changes with it.
            case 6:
                if (this.activity.gridOff) {
                    this.activity.backButton.setImageTintList(ColorStateList.valueOf(this.activity.getResources().getColor(2131099794)));
                    this.activity.cameraView.setGrid(com.otaliastudios.cameraview.controls.Grid.DRAW_3X3);
                    this.activity.gridOff = false;
                    break;
                } else {
                    this.activity.backButton.setImageTintList(ColorStateList.valueOf(this.activity.getResources().getColor(2131100508)));
                    this.activity.cameraView.setGrid(com.otaliastudios.cameraview.controls.Grid.OFF);
                    this.activity.gridOff = true;
                    break;
                }
            case 7: {
                this.activity.toggleFacing();
                break;
            }
            case 8: {
                this.activity.toggleFlash();
                break;
            }
            // The same action as kind 8.
            default: {
                this.activity.toggleFlash();
                break;
            }
        }
    }
}
