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
 * like 8. Visibility 0 is View.VISIBLE and 8 is View.GONE.
 */
public final class CameraClickListener implements View.OnClickListener {

    public final int kind;
    public final IphoneCameraActivity activity;

    public CameraClickListener(IphoneCameraActivity iphoneCameraActivity, int i) {
        this.kind = i;
        this.activity = iphoneCameraActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // The snapshot is requested first, then the live preview and its controls are hidden,
            // leaving the effects and capture buttons.
            case 0:
                this.activity.cameraView.takePictureSnapshot();
                this.activity.cameraView.setVisibility(8);
                this.activity.effectsButton.setVisibility(0);
                this.activity.galleryButton.setVisibility(8);
                this.activity.filterButton.setVisibility(8);
                this.activity.filterList.setVisibility(8);
                this.activity.optionsLayout.setVisibility(8);
                this.activity.bottomLayout.setVisibility(8);
                this.activity.showFiltersButton.setVisibility(8);
                this.activity.captureButton.setVisibility(0);
                break;
            // Returns to the live camera and always resets the flash and its icons to the off state.
            case 1:
                this.activity.resultView.setVisibility(8);
                this.activity.cameraView.setVisibility(0);
                this.activity.effectsButton.setVisibility(8);
                this.activity.galleryButton.setVisibility(0);
                this.activity.filterButton.setVisibility(0);
                this.activity.optionsLayout.setVisibility(0);
                this.activity.bottomLayout.setVisibility(0);
                this.activity.captureButton.setVisibility(8);
                this.activity.flashOffIcon.setVisibility(0);
                this.activity.flashOnIcon.setVisibility(8);
                // The shutter left the flash ON; back to OFF so that it matches the icons and
                // toggles again.
                this.activity.cameraView.setFlash(com.otaliastudios.cameraview.controls.Flash.OFF);
                break;
            case 2: {
                int zeroIndex = IphoneCameraActivity.ZERO_INDEX;
                this.activity.onBackPressed();
                break;
            }
            case 3: {
                int zeroIndex = IphoneCameraActivity.ZERO_INDEX;
                this.activity.showFilterList();
                break;
            }
            case 4: {
                int zeroIndex = IphoneCameraActivity.ZERO_INDEX;
                this.activity.configureCamera();
                this.activity.showFiltersButton.setVisibility(8);
                this.activity.filterList.setVisibility(8);
                this.activity.filterButton.setImageTintList(ColorStateList.valueOf(this.activity.getColor(2131100508)));
                this.activity.optionsLayout.setVisibility(0);
                break;
            }
            // Without premium, the unlock dialog is shown with the current lastBitmap and nothing
            // is saved. With premium, the bitmap is saved straight away.
            case 5: {
                int zeroIndex = IphoneCameraActivity.ZERO_INDEX;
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
                    iphoneCameraActivity2.savedImagePath = MediaHelper.saveBitmapToGallery(iphoneCameraActivity2, bitmap);
                    if (this.activity.savedImagePath != null && !this.activity.savedImagePath.isEmpty()) {
                        this.activity.dialog = DialogManager.getInstance().showLoadingDialog(this.activity);
                        // The loading dialog and delayed task follow only when the save returned a
                        // non-empty path.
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
                int zeroIndex = IphoneCameraActivity.ZERO_INDEX;
                this.activity.toggleFacing();
                break;
            }
            case 8: {
                int zeroIndex = IphoneCameraActivity.ZERO_INDEX;
                this.activity.toggleFlash();
                break;
            }
            default: {
                int zeroIndex = IphoneCameraActivity.ZERO_INDEX;
                this.activity.toggleFlash();
                break;
            }
        }
    }
}
