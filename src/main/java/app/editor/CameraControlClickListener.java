/*
 * One click-listener class serves the camera screen's buttons, with kind, fixed per instance,
 * selecting the action on a shared SonyCameraActivity. Capture (kind 1) and retake (kind 2) switch
 * largely the same set of views between a captured-result layout and the live preview. Kind 6
 * saves lastBitmap when premium is unlocked and otherwise opens the unlock dialog. Kind 7 flips
 * the grid, and most other kinds delegate to a single activity method.
 */
package app.editor;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import app.dialog.listeners.DialogManager;
import app.imagecapture.MediaHelper;
import app.messaging.MultiCallback;
import app.tasks.DispatchRunnable;
import com.sellerel.photoeditor.activity.SonyCameraActivity;
import com.otaliastudios.cameraview.controls.Grid;

public final class CameraControlClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; 0 and any value above 8 both toggle the flash.
     */
    public final int kind;
    public final SonyCameraActivity activity;

    public CameraControlClickListener(SonyCameraActivity sonyCameraActivity, int kind) {
        this.kind = kind;
        this.activity = sonyCameraActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                this.activity.toggleFlash();
                return;
            }
            case 1:
                // takePictureSnapshot starts an asynchronous capture, and the views below are
                // switched at once without waiting for the picture.
                this.activity.cameraView.takePictureSnapshot();
                this.activity.cameraView.setVisibility(View.GONE);
                this.activity.modeImage.setVisibility(View.VISIBLE);
                this.activity.filterImage.setVisibility(View.GONE);
                this.activity.tintImage.setVisibility(View.GONE);
                this.activity.filterList.setVisibility(View.GONE);
                this.activity.filterPanel.setVisibility(View.GONE);
                this.activity.overlayLayout.setVisibility(View.GONE);
                this.activity.galleryImage.setVisibility(View.GONE);
                this.activity.captureButton.setVisibility(View.VISIBLE);
                return;
            case 2:
                // Largely reverses kind 1: the preview and filter controls come back, and
                // captureButton and modeImage are hidden. galleryImage and filterList stay hidden,
                // and resultView, which kind 1 does not touch, is hidden here.
                this.activity.resultView.setVisibility(View.GONE);
                this.activity.cameraView.setVisibility(View.VISIBLE);
                this.activity.modeImage.setVisibility(View.GONE);
                this.activity.filterImage.setVisibility(View.VISIBLE);
                this.activity.tintImage.setVisibility(View.VISIBLE);
                this.activity.filterPanel.setVisibility(View.VISIBLE);
                this.activity.overlayLayout.setVisibility(View.VISIBLE);
                this.activity.captureButton.setVisibility(View.GONE);
                // The flash icons are set to show off, and the flash the shutter left ON goes back
                // to OFF with them.
                this.activity.flashOffImage.setVisibility(View.VISIBLE);
                this.activity.flashOnImage.setVisibility(View.GONE);
                this.activity.cameraView.setFlash(com.otaliastudios.cameraview.controls.Flash.OFF);
                return;
            case 3: {
                this.activity.onBackPressed();
                return;
            }
            case 4: {
                this.activity.showFilters();
                return;
            }
            case 5: {
                // configureCamera runs first. Then the gallery button and filter list are hidden,
                // the tint icon is recoloured and the filter panel is shown.
                this.activity.configureCamera();
                this.activity.galleryImage.setVisibility(View.GONE);
                this.activity.filterList.setVisibility(View.GONE);
                this.activity.tintImage.setImageTintList(ColorStateList.valueOf(this.activity.getColor(2131100508)));
                this.activity.filterPanel.setVisibility(View.VISIBLE);
                return;
            }
            case 6: {
                this.activity.getClass();
                MediaHelper.getInstance().getClass();
                // isPremiumUnlocked takes the activity. When it returns false nothing is saved,
                // and the unlock dialog receives lastBitmap and a MultiCallback built with kind
                // 27.
                if (!MediaHelper.isPremiumUnlocked(this.activity)) {
                    DialogManager.getInstance().showUnlockDialog(this.activity, null, this.activity.lastBitmap, new MultiCallback(this.activity, 27));
                    return;
                }
                MediaHelper mediaHelper = MediaHelper.getInstance();
                Bitmap lastBitmap = this.activity.lastBitmap;
                mediaHelper.getClass();
                // lastBitmap is passed as it is. Even a null or empty result overwrites
                // savedImagePath.
                String savedPath = MediaHelper.saveBitmapToGallery(this.activity, lastBitmap);
                SonyCameraActivity sonyCameraActivity = this.activity;
                // The returned string is kept in savedImagePath. Only a non-empty one shows the
                // progress dialog and posts the runnable after 1000 ms, on the looper of the
                // clicking thread.
                sonyCameraActivity.savedImagePath = savedPath;
                if (savedPath != null && !savedPath.isEmpty()) {
                    // loadingDialog is assigned before the post, so it is already set when
                    // DispatchRunnable kind 10 runs a second later.
                    sonyCameraActivity.loadingDialog = DialogManager.getInstance().showLoadingDialog(sonyCameraActivity);
                    new Handler().postDelayed(new DispatchRunnable(sonyCameraActivity, 10), 1000L);
                    return;
                }
                return;
            }
            case 7:
                // gridOff is true while the grid is off. A click turns on the 3×3 grid and
                // clears the field, and the next click turns the grid off and sets it again.
                if (this.activity.gridOff) {
                    // The indicator recoloured here is timerImage; one colour resource marks the
                    // grid on and another marks it off.
                    this.activity.timerImage.setImageTintList(ColorStateList.valueOf(this.activity.getResources().getColor(2131099794)));
                    this.activity.cameraView.setGrid(Grid.DRAW_3X3);
                    this.activity.gridOff = false;
                    return;
                } else {
                    this.activity.timerImage.setImageTintList(ColorStateList.valueOf(this.activity.getResources().getColor(2131100508)));
                    this.activity.cameraView.setGrid(Grid.OFF);
                    this.activity.gridOff = true;
                    return;
                }
            case 8: {
                this.activity.toggleFacing();
                return;
            }
            default: {
                this.activity.toggleFlash();
                return;
            }
        }
    }
}
