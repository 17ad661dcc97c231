/*
 * The zoom always lasts 200 ms here, whereas uCrop's runnable is given its duration by the caller.
 */
package app.gesture;

import android.os.SystemClock;

import com.yalantis.ucrop.util.CubicEasing;
import com.yalantis.ucrop.view.CropImageView;

import java.lang.ref.WeakReference;

/**
 * Stand-in for uCrop's CropImageView.ZoomImageToPosition (package-private in the library), as the
 * double-tap zoom builds it (with the library's double-tap duration): each frame zooms the view a
 * step further towards oldScale + deltaScale around the point, and at the end the image is fitted
 * back into the crop bounds.
 */
public final class ZoomToPositionRunnable implements Runnable {
    /** GestureCropImageView's DOUBLE_TAP_ZOOM_DURATION. */
    private static final long DURATION_MS = 200;

    private final WeakReference<CropImageView> view;
    private final long startTime = SystemClock.uptimeMillis();
    private final float oldScale;
    private final float deltaScale;
    private final float destX;
    private final float destY;

    public ZoomToPositionRunnable(CropImageView view, float oldScale, float deltaScale, float destX, float destY) {
        this.view = new WeakReference<>(view);
        this.oldScale = oldScale;
        this.deltaScale = deltaScale;
        this.destX = destX;
        this.destY = destY;
    }

    @Override
    public void run() {
        CropImageView cropImageView = view.get();
        if (cropImageView == null) {
            return;
        }
        float currentMs = Math.min(DURATION_MS, SystemClock.uptimeMillis() - startTime);
        float newScale = CubicEasing.easeInOut(currentMs, 0, deltaScale, DURATION_MS);
        if (currentMs < DURATION_MS) {
            cropImageView.zoomInImage(oldScale + newScale, destX, destY);
            cropImageView.post(this);
        } else {
            cropImageView.setImageToWrapCropBounds();
        }
    }
}
