/*
 * Bridges filter-page and dialog events to the camera activity. Selecting a page centres the
 * filter strip on that item, retints the filter button and applies the filter, and a dialog result
 * leaves for the home screen.
 */
package app.editor;

import android.app.AlertDialog;
import android.content.res.ColorStateList;
import android.view.View;

import app.adapters.CameraPageListener;
import app.listeners.ActivityListener;

import com.sellerel.photoeditor.activity.NikonCameraActivity;

public final class CameraCallbacks implements CameraPageListener,
        ActivityListener {

    public final NikonCameraActivity activity;

    public CameraCallbacks(NikonCameraActivity activity) {
        this.activity = activity;
    }

    // Scrolls the filter list by the distance between the snapped item and the chosen one, then applies it.
    @Override
    public void onPageSelected(int position) {
        NikonCameraActivity activity = this.activity;
        View snapView = activity.snapHelper.findSnapView(activity.layoutManager);
        if (snapView != null) {
            // This is the item offset from the snapped item. For example, snapped 2, chosen 5 and
            // a width of 120 give dx 360, and a negative offset scrolls left.
            int offset = position - activity.layoutManager.getPosition(snapView);
            View targetView = activity.layoutManager.findViewByPosition(position);
            if (targetView != null) {
                int dx = targetView.getWidth() * offset;
                activity.filterList.smoothScrollBy(dx, 0);
            }
        }
        activity.filterButton.setImageTintList(ColorStateList.valueOf(activity.getColor(2131099794)));
        // Runs even when no view is snapped or laid out, so the filter still changes without any
        // scrolling.
        activity.applyFilter(position);
    }

    @Override
    public void onDialogResult(String first, String second, String third, AlertDialog alertDialog) {
        NikonCameraActivity.exitToHome(this.activity, first, alertDialog);
    }
}
