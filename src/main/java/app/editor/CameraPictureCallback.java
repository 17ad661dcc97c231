/*
 * Handles the shutter and picture-taken events of a CameraView for four camera screens, choosing
 * the screen by mode 0, 1, 2 or any other value. On shutter it turns that screen's flash on. When
 * the picture arrives, it requests a bitmap decode with a callback from app.messaging and shows
 * the screen's result view. The activity passed in must match the mode, because each branch casts
 * it.
 */
package app.editor;

import android.view.View;

import app.messaging.BitmapCallbackA;
import app.messaging.BitmapCallbackB;

import com.sellerel.photoeditor.BaseActivity;
import com.sellerel.photoeditor.activity.IphoneCameraActivity;
import com.sellerel.photoeditor.activity.NikonCameraActivity;
import com.sellerel.photoeditor.activity.SamsungCameraActivity;
import com.sellerel.photoeditor.activity.SonyCameraActivity;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Flash;

/**
 * Camera callbacks shared by the camera screens; the mode selects the screen.
 */
public final class CameraPictureCallback extends CameraListener {

    /**
     * Selects the branch in both callbacks; 0, 1 and 2 match one screen each, and every other
     * value goes to the default branch.
     */
    public final int mode;
    public final BaseActivity activity;

    public CameraPictureCallback(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onPictureShutter() {
        switch (mode) {
            case 0:
                // iPhone camera
                IphoneCameraActivity iphone = (IphoneCameraActivity) activity;
                // Each mode sets the flash to ON at every shutter, so it stays on for later
                // captures until something else changes it.
                iphone.cameraView.setFlash(Flash.ON);
                break;
            case 1:
                // Nikon camera
                NikonCameraActivity nikon = (NikonCameraActivity) activity;
                nikon.cameraView.setFlash(Flash.ON);
                break;
            case 2:
                // Samsung camera
                SamsungCameraActivity samsung = (SamsungCameraActivity) activity;
                samsung.cameraView.setFlash(Flash.ON);
                break;
            default: {
                // Sony camera
                SonyCameraActivity sony = (SonyCameraActivity) activity;
                sony.cameraView.setFlash(Flash.ON);
                break;
            }
        }
    }

    @Override
    public void onPictureTaken(PictureResult result) {
        switch (mode) {
            case 0: {
                IphoneCameraActivity iphone = (IphoneCameraActivity) activity;
                // toBitmap reports back through the callback rather than returning the bitmap. The
                // second argument of the callback differs per screen: 21 here and 22 for mode 2.
                result.toBitmap(new BitmapCallbackA(this, 21));
                // Visibility is set right after the decode request, not inside its callback, so
                // the view appears before the bitmap has been delivered.
                iphone.resultView.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                NikonCameraActivity nikon = (NikonCameraActivity) activity;
                // Decode at the size of the result view
                result.toBitmap(nikon.resultView.getWidth(), nikon.resultView.getHeight(),
                        new BitmapCallbackB(this, 12, result));
                nikon.resultView.setVisibility(View.VISIBLE);
                break;
            }
            case 2: {
                SamsungCameraActivity samsung = (SamsungCameraActivity) activity;
                result.toBitmap(new BitmapCallbackA(this, 22));
                samsung.resultView.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                SonyCameraActivity sony = (SonyCameraActivity) activity;
                // Unlike mode 1, this decode passes no target size. The PictureResult itself is
                // handed to the callback together with this listener.
                result.toBitmap(new BitmapCallbackB(this, 13, result));
                sony.resultView.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
