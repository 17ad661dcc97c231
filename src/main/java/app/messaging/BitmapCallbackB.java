/*
 * Camera callback that stores the decoded capture on the screen reached through a
 * CameraPictureCallback's activity field, and shows it there. Kind 12 selects the Nikon screen and
 * every other kind the Sony screen.
 */
package app.messaging;

import android.graphics.Bitmap;

import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.PictureResult;
import com.sellerel.photoeditor.activity.NikonCameraActivity;
import com.sellerel.photoeditor.activity.SonyCameraActivity;

import app.editor.CameraPictureCallback;

/**
 * Receives the decoded picture of a camera screen's capture, picked by {@code kind}: 12 the Nikon
 * screen, 13 the Sony screen. The screen keeps the picture and shows it in its result view.
 */
public final class BitmapCallbackB implements BitmapCallback {
    public final Object target;
    public final int kind;
    public final PictureResult result;

    public BitmapCallbackB(Object target, int kind, PictureResult result) {
        this.target = target;
        this.kind = kind;
        this.result = result;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        switch (kind) {
            case 12: {
                // The two screens keep the picture in differently named fields, capturedBitmap and
                // lastBitmap, so each branch needs its own cast.
                NikonCameraActivity nikon = (NikonCameraActivity) ((CameraPictureCallback) target).activity;
                nikon.capturedBitmap = bitmap;
                nikon.resultView.setImageBitmap(bitmap);
                break;
            }
            // Any kind but 12 is treated as the Sony screen.
            default: {
                SonyCameraActivity sony = (SonyCameraActivity) ((CameraPictureCallback) target).activity;
                sony.lastBitmap = bitmap;
                sony.resultView.setImageBitmap(bitmap);
                break;
            }
        }
    }
}
