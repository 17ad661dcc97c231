/*
 * Listener for SamsungCameraActivity covering two events. Selecting a filter page scrolls the
 * filter list toward that item, tints the filter button and applies the filter. A dialog answer
 * other than "0" stops an active capture and returns to HomeActivity.
 */
package app.editor;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;

import com.sellerel.photoeditor.activity.HomeActivity;
import com.sellerel.photoeditor.activity.SamsungCameraActivity;
import com.otaliastudios.cameraview.CameraView;

import app.adapters.CameraPageListener;
import app.listeners.ActivityListener;

public final class SamsungCameraListener implements ActivityListener, CameraPageListener {
    public final SamsungCameraActivity activity;

    public SamsungCameraListener(SamsungCameraActivity samsungCameraActivity) {
        this.activity = samsungCameraActivity;
    }

    @Override
    public void onPageSelected(int position) {
        SamsungCameraActivity samsungCameraActivity = this.activity;
        // If no item is snapped there is no scroll, but the tint and the filter are still applied
        // below.
        View snapView = samsungCameraActivity.snapHelper.findSnapView(samsungCameraActivity.layoutManager);
        if (snapView != null) {
            // Scroll the filter list by the distance between the snapped item and the selected one.
            int offset = position - samsungCameraActivity.layoutManager.getPosition(snapView);
            // findViewByPosition returns null when the selected item is not laid out, and then the
            // list does not scroll.
            View target = samsungCameraActivity.layoutManager.findViewByPosition(position);
            if (target != null) {
                // Example: items 200 px wide, snapped at 2 and selected at 5, give offset 3 and
                // scroll 600 px right. Selecting 0 from 2 gives -400 px, to the left. Every item
                // is taken to be as wide as the target.
                int distance = target.getWidth() * offset;
                samsungCameraActivity.filterList.smoothScrollBy(distance, 0);
            }
        }
        // 2131099794 is the same colour SamsungCameraClickListener sets when the grid turns on.
        samsungCameraActivity.filterButton.setImageTintList(ColorStateList.valueOf(samsungCameraActivity.getColor(2131099794)));
        samsungCameraActivity.applyFilter(position);
    }

    @Override
    public void onDialogResult(String option, String extra, String rating, AlertDialog alertDialog) {
        SamsungCameraActivity samsungCameraActivity = this.activity;
        // Option "0" only dismisses; any other option leaves the camera screen.
        boolean equals = option.equals("0");
        alertDialog.dismiss();
        if (!equals) {
            CameraView cameraView = samsungCameraActivity.cameraView;
            // The camera is destroyed only when it exists, is open and is in the middle of a
            // capture. Otherwise it is left as it is.
            if (cameraView != null && cameraView.isTakingPicture() && samsungCameraActivity.cameraView.isOpened()) {
                samsungCameraActivity.cameraView.destroy();
            }
            // With FLAG_ACTIVITY_CLEAR_TOP an existing HomeActivity is reused and the
            // activities above it close.
            samsungCameraActivity.startActivity(new Intent(samsungCameraActivity, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
    }
}
