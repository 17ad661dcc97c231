// Placeholder: the first-commit class waits in pending/app/gesture/TouchGestureListener.kt and replaces this file when its area is built.
package app.gesture;

import android.content.ClipData;
import android.graphics.drawable.ColorDrawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.collage.CollageLambda;
import app.collage.CollageView;
import app.collage.PhotoItemView;
import app.editor.GestureTouchListener;

import com.sellerel.photoeditor.R;
import com.sellerel.photoeditor.activity.IphoneCameraActivity;
import com.sellerel.photoeditor.activity.NikonCameraActivity;
import com.sellerel.photoeditor.activity.SamsungCameraActivity;
import com.sellerel.photoeditor.activity.SonyCameraActivity;

import java.util.Objects;

/**
 * One listener serves several targets; kind picks how target is cast. Here kinds 1 to 4, the
 * camera screens: a double tap switches the camera, a single tap opens the filter strip; and kind 5,
 * a collage cell: a tap selects it and shows the edit bar (again: deselects), a long press drags it.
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
            case 4: {
                SonyCameraActivity activity = (SonyCameraActivity) ((GestureTouchListener) target).activity;
                // the facing is read but not used
                Objects.toString(activity.cameraView.getFacing());
                activity.toggleFacing();
                return super.onDoubleTap(event);
            }
            default:
                // a double tap on a collage photo is only consumed
                return true;
        }
    }

    @Override
    public void onLongPress(MotionEvent event) {
        if (kind != 5) {
            super.onLongPress(event);
            return;
        }
        PhotoItemView photoView = (PhotoItemView) target;
        CollageView listener = (CollageView) photoView.getOnImageClickListener();
        if (listener != null && listener.photoItems.size() > 1) {
            photoView.setTag("x=" + photoView.photoItem.x + ",y=" + photoView.photoItem.y + ",path=" + photoView.photoItem.imagePath);
            ClipData clipData = new ClipData(photoView.getTag().toString(), new String[] {"text/plain"},
                    new ClipData.Item((CharSequence) photoView.getTag()));
            photoView.startDrag(clipData, new View.DragShadowBuilder(photoView), photoView, 0);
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
            case 5:
                selectCell((PhotoItemView) target);
                return true;
            default:
                return super.onSingleTapConfirmed(event);
        }
    }

    private static void selectCell(PhotoItemView photoView) {
        CollageView listener = (CollageView) photoView.getOnImageClickListener();
        if (listener != null) {
            if (listener.photoItems.size() > 1 && !listener.locked) {
                if (listener.selectedItem != null) {
                    listener.selectedItem.relayout(0.0f, 0.0f);
                    listener.selectedItem.setBackground(new ColorDrawable(0));
                }
                listener.selectedItem = photoView;
                listener.locked = true;
                photoView.relayout(2.0f, 0.0f);
                photoView.setBackground(ContextCompat.getDrawable(listener.getContext(), R.drawable.circleborder));
                new CollageLambda(listener, 0, photoView).invoke(listener.activity.binding);
            } else if (listener.locked) {
                listener.locked = false;
                photoView.relayout(0.0f, 0.0f);
                listener.binding.editingLayout.setVisibility(View.GONE);
                listener.binding.bottomTabLayout.setVisibility(View.VISIBLE);
                listener.binding.bottomLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
