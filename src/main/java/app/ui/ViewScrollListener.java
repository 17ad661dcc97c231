// Placeholder: the first-commit class waits in pending/app/ui/ViewScrollListener.java and replaces this file when its area is built.
package app.ui;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sellerel.photoeditor.activity.IphoneCameraActivity;
import com.sellerel.photoeditor.activity.NikonCameraActivity;
import com.sellerel.photoeditor.activity.SamsungCameraActivity;
import com.sellerel.photoeditor.activity.SonyCameraActivity;

/**
 * One listener class for several targets. kind picks how target is cast and which branch runs.
 * Here only kinds 1 to 4, the filter strips of the camera activities.
 */
public final class ViewScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object target;

    public ViewScrollListener(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * Receives the new scroll state.
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (kind) {
            case 1: {
                IphoneCameraActivity activity = (IphoneCameraActivity) target;
                View snapView = activity.snapHelper.findSnapView(activity.filterLayoutManager);
                Integer position = null;
                if (snapView != null) {
                    position = activity.filterLayoutManager.getPosition(snapView);
                }
                // A new filter is chosen when scrolling goes idle (state 0), or already while
                // dragging (state 1) if position 0 is snapped. A missing snap view or an unchanged
                // index changes nothing.
                if ((newState == 0 || (position != null && position.intValue() == 0 && newState == 1)) && position != null && !position.equals(activity.filterIndex)) {
                    activity.filterIndex = position;
                    // Index 0 resets the camera and uses the first tint. Any other index uses the
                    // second tint and applies that filter.
                    if (position.intValue() == 0) {
                        activity.filterButton.setImageTintList(ColorStateList.valueOf(activity.getColor(2131100508)));
                        activity.configureCamera();
                    } else {
                        activity.filterButton.setImageTintList(ColorStateList.valueOf(activity.getColor(2131099794)));
                        activity.applyFilter(position);
                    }
                }
                break;
            }
            case 2: {
                NikonCameraActivity activity = (NikonCameraActivity) target;
                View snapView = activity.snapHelper.findSnapView(activity.layoutManager);
                Integer position = null;
                if (snapView != null) {
                    position = activity.layoutManager.getPosition(snapView);
                }
                // Same rule as kind 1, with index 0 calling applyDefaultSettings.
                if ((newState == 0 || (position != null && position.intValue() == 0 && newState == 1)) && position != null && !position.equals(activity.selectedFilter)) {
                    activity.selectedFilter = position;
                    if (position.intValue() == 0) {
                        activity.filterButton.setImageTintList(ColorStateList.valueOf(activity.getColor(2131100508)));
                        activity.applyDefaultSettings();
                    } else {
                        activity.filterButton.setImageTintList(ColorStateList.valueOf(activity.getColor(2131099794)));
                        activity.applyFilter(position);
                    }
                }
                break;
            }
            case 3: {
                SamsungCameraActivity activity = (SamsungCameraActivity) target;
                View snapView = activity.snapHelper.findSnapView(activity.layoutManager);
                Integer position = null;
                if (snapView != null) {
                    position = activity.layoutManager.getPosition(snapView);
                }
                // Same rule as kind 2, tracked in filterIndex.
                if ((newState == 0 || (position != null && position.intValue() == 0 && newState == 1)) && position != null && !position.equals(activity.filterIndex)) {
                    activity.filterIndex = position;
                    if (position.intValue() == 0) {
                        activity.filterButton.setImageTintList(ColorStateList.valueOf(activity.getColor(2131100508)));
                        activity.applyDefaultSettings();
                    } else {
                        activity.filterButton.setImageTintList(ColorStateList.valueOf(activity.getColor(2131099794)));
                        activity.applyFilter(position);
                    }
                }
                break;
            }
            case 4: {
                SonyCameraActivity activity = (SonyCameraActivity) target;
                View snapView = activity.snapHelper.findSnapView(activity.layoutManager);
                Integer position = null;
                if (snapView != null) {
                    position = activity.layoutManager.getPosition(snapView);
                }
                // Same rule as kind 1, tinting tintImage instead.
                if ((newState == 0 || (position != null && position.intValue() == 0 && newState == 1)) && position != null && !position.equals(activity.selectedFilter)) {
                    activity.selectedFilter = position;
                    if (position.intValue() == 0) {
                        activity.tintImage.setImageTintList(ColorStateList.valueOf(activity.getColor(2131100508)));
                        activity.configureCamera();
                    } else {
                        activity.tintImage.setImageTintList(ColorStateList.valueOf(activity.getColor(2131099794)));
                        activity.applyFilter(position);
                    }
                }
                break;
            }
        }
    }
}
