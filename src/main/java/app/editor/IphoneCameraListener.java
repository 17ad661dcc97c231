/*
 * Serves one camera screen in two roles. As a page listener, it snaps the horizontal filter list
 * to the chosen item, tints the filter button and applies the filter at that position. As a dialog
 * listener, it treats tag "0" as staying on the screen and any other tag as leaving for
 * HomeActivity.
 */
package app.editor;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;

import app.adapters.CameraPageListener;
import app.listeners.ActivityListener;

import com.sellerel.photoeditor.activity.HomeActivity;
import com.sellerel.photoeditor.activity.IphoneCameraActivity;
import com.otaliastudios.cameraview.CameraView;

/**
 * Filter selection and exit dialog handling for IphoneCameraActivity.
 */
public final class IphoneCameraListener implements CameraPageListener, ActivityListener {

    public final IphoneCameraActivity activity;

    public IphoneCameraListener(IphoneCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Scroll the filter list so the chosen item moves to the snapped position
        View view = activity.snapHelper.findSnapView(activity.filterLayoutManager);
        if (view != null) {
            // The offset counts items between the snapped item and the target. For example,
            // snapped at 2 with target 5 gives 3, and with items 120 px wide the list scrolls 360
            // px.
            int offset = position - activity.filterLayoutManager.getPosition(view);
            View currentView = activity.filterLayoutManager.findViewByPosition(position);
            // If the target item is not laid out, no scroll happens, but the tint and the filter
            // below are still applied.
            if (currentView != null) {
                activity.filterList.smoothScrollBy(currentView.getWidth() * offset, 0);
            }
        }
        activity.filterButton.setImageTintList(ColorStateList.valueOf(activity.getColor(2131099794)));
        activity.applyFilter(position);
    }

    @Override
    public void onDialogResult(String tag, String query, String city, AlertDialog dialog) {
        // A null tag throws here. The dialog is closed for every other tag, and only "0" keeps the
        // user on this screen.
        boolean firstChoice = tag.equals("0");
        dialog.dismiss();
        if (!firstChoice) {
            CameraView cameraView = activity.cameraView;
            // The camera is destroyed only while it is open and taking a picture; otherwise it is
            // left as it is when HomeActivity starts.
            if (cameraView != null && cameraView.isTakingPicture() && activity.cameraView.isOpened()) {
                activity.cameraView.destroy();
            }
            activity.startActivity(new Intent(activity, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
    }
}
