// Placeholder: the first-commit class waits in pending/app/gesture/TouchGestureListener.kt and replaces this file when its area is built.
package app.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.editor.GestureTouchListener;

import com.sellerel.photoeditor.activity.IphoneCameraActivity;
import com.sellerel.photoeditor.activity.NikonCameraActivity;
import com.sellerel.photoeditor.activity.SamsungCameraActivity;
import com.sellerel.photoeditor.activity.SonyCameraActivity;

import java.util.Objects;

/**
 * One listener serves several targets; kind picks how target is cast. Here only kinds 1 to 4, the
 * camera screens: a double tap switches the camera, a single tap opens the filter strip.
 */
public class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final Object target;
    public final int kind;

    public TouchGestureListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        switch (kind) {
            case 1: {
                IphoneCameraActivity activity = (IphoneCameraActivity) ((GestureTouchListener) target).activity;
                // the facing is read but not used
                Objects.toString(activity.cameraView.getFacing());
                activity.toggleFacing();
                return super.onDoubleTap(event);
            }
            case 2: {
                NikonCameraActivity activity = (NikonCameraActivity) ((GestureTouchListener) target).activity;
                // the facing is read but not used
                Objects.toString(activity.cameraView.getFacing());
                activity.toggleCameraFacing();
                return super.onDoubleTap(event);
            }
            case 3: {
                SamsungCameraActivity activity = (SamsungCameraActivity) ((GestureTouchListener) target).activity;
                // the facing is read but not used
                Objects.toString(activity.cameraView.getFacing());
                activity.switchCamera();
                return super.onDoubleTap(event);
            }
            default: {
                SonyCameraActivity activity = (SonyCameraActivity) ((GestureTouchListener) target).activity;
                // the facing is read but not used
                Objects.toString(activity.cameraView.getFacing());
                activity.toggleFacing();
                return super.onDoubleTap(event);
            }
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        switch (kind) {
            case 1:
                ((IphoneCameraActivity) ((GestureTouchListener) target).activity).showFilterList();
                // Returning false leaves the tap reported as not consumed.
                return false;
            case 2:
                ((NikonCameraActivity) ((GestureTouchListener) target).activity).showFilterPanel();
                return false;
            case 3:
                ((SamsungCameraActivity) ((GestureTouchListener) target).activity).showFilterPanel();
                return false;
            case 4:
                ((SonyCameraActivity) ((GestureTouchListener) target).activity).showFilters();
                return false;
            default:
                return super.onSingleTapConfirmed(event);
        }
    }
}
