/*
 * Connects a camera screen's touch input to a GestureDetector whose listener is a
 * TouchGestureListener built around this object. Each constructor fixes the mode for one camera
 * activity type and passes the gesture listener a matching number from 1 to 4. The gesture
 * listener receives this instance, so its callbacks can read the activity and mode held here.
 */
package app.editor;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.gesture.TouchGestureListener;

import com.sellerel.photoeditor.BaseActivity;
import com.sellerel.photoeditor.activity.IphoneCameraActivity;
import com.sellerel.photoeditor.activity.NikonCameraActivity;
import com.sellerel.photoeditor.activity.SamsungCameraActivity;
import com.sellerel.photoeditor.activity.SonyCameraActivity;

/**
 * Feeds touch events of the camera screens into a GestureDetector.
 */
public final class GestureTouchListener implements View.OnTouchListener {

    public final int mode;
    public final BaseActivity activity;
    public final GestureDetector gestureDetector;

    /**
     * Mode 0 here pairs with gesture number 1. Each later constructor shifts both values by one,
     * up to mode 3 with number 4.
     */
    public GestureTouchListener(IphoneCameraActivity activity) {
        this.mode = 0;
        this.activity = activity;
        this.gestureDetector = new GestureDetector(activity, new TouchGestureListener(this, 1));
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        // Returning true consumes every event, including ACTION_DOWN. The view keeps sending the
        // rest of each gesture here, and the view's own onTouchEvent does not run.
        return true;
    }

    public GestureTouchListener(NikonCameraActivity activity) {
        this.mode = 1;
        this.activity = activity;
        this.gestureDetector = new GestureDetector(activity, new TouchGestureListener(this, 2));
    }

    public GestureTouchListener(SamsungCameraActivity activity) {
        this.mode = 2;
        this.activity = activity;
        this.gestureDetector = new GestureDetector(activity, new TouchGestureListener(this, 3));
    }

    public GestureTouchListener(SonyCameraActivity activity) {
        this.mode = 3;
        this.activity = activity;
        this.gestureDetector = new GestureDetector(activity, new TouchGestureListener(this, 4));
    }
}
