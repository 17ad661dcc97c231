/*
 * Runnable bound to ImageEditActivity. Mode 1 hides the progress view. Mode 0 and every other mode
 * close the shared alert dialog if it is showing. When AppState.cachedBitmap holds an image, they
 * then open ShowImageActivity and finish the editor.
 */
package app.editor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.sellerel.photoeditor.activity.ImageEditActivity;
import com.sellerel.photoeditor.activity.ShowImageActivity;

import app.decor.AppState;

public final class ImageEditRunnable implements Runnable {
    public final int mode;
    public final ImageEditActivity activity;

    public ImageEditRunnable(ImageEditActivity imageEditActivity, int mode) {
        this.mode = mode;
        this.activity = imageEditActivity;
    }

    @Override
    public final void run() {
        ImageEditActivity imageEditActivity = this.activity;
        switch (this.mode) {
            case 0: {
                // alertDialog is static on ImageEditActivity, so all instances share it, and it
                // must be set before this runs.
                Dialog dialog = ImageEditActivity.alertDialog;
                if (dialog.isShowing()) {
                    Dialog shownDialog = ImageEditActivity.alertDialog;
                    shownDialog.dismiss();
                    // With no cached bitmap the dialog is still dismissed, but the editor stays
                    // open.
                    if (AppState.cachedBitmap != null) {
                        Intent intent = new Intent(imageEditActivity, ShowImageActivity.class);
                        // 0x4000000 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an existing
                        // ShowImageActivity is reused and the screens above it close.
                        intent.setFlags(0x4000000);
                        // The editor's own source screen is forwarded, so ShowImageActivity sees
                        // the same "from" value the editor received.
                        intent.putExtra("from", imageEditActivity.fromScreen);
                        imageEditActivity.startActivity(intent);
                        // Finishing here keeps Back from returning to the editor.
                        imageEditActivity.finish();
                    }
                }
                return;
            }
            case 1: {
                imageEditActivity.binding.progressView.setVisibility(View.GONE);
                return;
            }
            default: {
                Dialog dialog = ImageEditActivity.alertDialog;
                // The default branch repeats mode 0 step for step.
                if (dialog.isShowing()) {
                    Dialog shownDialog = ImageEditActivity.alertDialog;
                    shownDialog.dismiss();
                    if (AppState.cachedBitmap != null) {
                        Intent intent = new Intent(imageEditActivity, ShowImageActivity.class);
                        intent.setFlags(0x4000000);
                        intent.putExtra("from", imageEditActivity.fromScreen);
                        imageEditActivity.startActivity(intent);
                        imageEditActivity.finish();
                    }
                }
                return;
            }
        }
    }
}
