// Stand-in for the camera device: a CameraView whose engine is the stand-in camera
// (DeviceCameraEngine) instead of the device's Camera1/Camera2 hardware.
package camera;

import android.content.Context;
import android.util.AttributeSet;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.engine.CameraEngine;

/** CameraView on the stand-in camera; everything else is CameraView's own. */
public class DeviceCameraView extends CameraView {
    public DeviceCameraView(Context context) {
        super(context);
    }

    public DeviceCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected CameraEngine instantiateCameraEngine(Engine engine, CameraEngine.Callback callback) {
        return new DeviceCameraEngine(callback);
    }
}
