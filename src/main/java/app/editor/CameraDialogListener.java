/*
 * Serves SonyCameraActivity as both the filter strip's page listener and a dialog-result listener.
 * When a page is selected, it scrolls the strip from the snapped item toward that page, recolours
 * the tint icon and applies the filter for the page. A dialog answer other than "0" leaves the
 * camera and opens HomeActivity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package app.editor;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;

import app.adapters.CameraPageListener;
import app.listeners.ActivityListener;
import com.sellerel.photoeditor.activity.HomeActivity;
import com.sellerel.photoeditor.activity.SonyCameraActivity;
import com.otaliastudios.cameraview.CameraView;

public final class CameraDialogListener implements ActivityListener, CameraPageListener {
    public final SonyCameraActivity activity;

    public CameraDialogListener(SonyCameraActivity sonyCameraActivity) {
        this.activity = sonyCameraActivity;
    }

    @Override
    public final void onPageSelected(int position) {
        SonyCameraActivity sonyCameraActivity = this.activity;
        View snapView = sonyCameraActivity.snapHelper.findSnapView(sonyCameraActivity.layoutManager);
        if (snapView != null) {
            sonyCameraActivity.layoutManager.getClass();
            // offset counts the items from the snapped view to position. For example, snapped at 2
            // with position 5 and items 120 px wide, the strip scrolls 360 px; a negative offset
            // scrolls the other way.
            int offset = position - sonyCameraActivity.layoutManager.getPosition(snapView);
            View targetView = sonyCameraActivity.layoutManager.findViewByPosition(position);
            // If the target item is not laid out, no scroll happens, but the filter below is still
            // applied.
            if (targetView != null) {
                sonyCameraActivity.filterList.smoothScrollBy(targetView.getWidth() * offset, 0);
            }
        }
        sonyCameraActivity.tintImage.setImageTintList(ColorStateList.valueOf(sonyCameraActivity.getColor(2131099794)));
        sonyCameraActivity.applyFilter(position);
    }

    @Override
    public final void onDialogResult(String option, String text, String state, AlertDialog alertDialog) {
        SonyCameraActivity sonyCameraActivity = this.activity;
        sonyCameraActivity.getClass();
        // "0" is cancel; the dialog is dismissed before either path continues.
        boolean isCancel = option.equals("0");
        alertDialog.dismiss();
        if (isCancel) {
            return;
        }
        CameraView cameraView = sonyCameraActivity.cameraView;
        // destroy is called only while a picture is in progress on an open camera.
        if (cameraView != null && cameraView.isTakingPicture() && sonyCameraActivity.cameraView.isOpened()) {
            sonyCameraActivity.cameraView.destroy();
        }
        sonyCameraActivity.startActivity(new Intent(sonyCameraActivity, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
