// Stand-in for the camera device (the Camera1/Camera2 engines of CameraView and the hardware under
// them): a camera that opens at once and, when the shutter is pressed, delivers a picture drawn
// in code, as JPEG, through CameraView's own result path.
package camera;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Shader;
import android.location.Location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.controls.WhiteBalance;
import com.otaliastudios.cameraview.engine.CameraBaseEngine;
import com.otaliastudios.cameraview.engine.orchestrator.CameraState;
import com.otaliastudios.cameraview.frame.ByteBufferFrameManager;
import com.otaliastudios.cameraview.frame.FrameManager;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.metering.MeteringRegions;
import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.Size;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A camera with a back and a front lens. It opens when CameraView opens it and takes the settings
 * it is given. A picture (full or snapshot) is taken while it is open: the shutter is reported,
 * then the picture arrives as a JPEG of {@link #PICTURE_SIZE}, a scene drawn for the lens in use.
 * It records no video.
 */
public class DeviceCameraEngine extends CameraBaseEngine {
    /** Size of every picture: portrait, as a phone held upright takes it. */
    public static final Size PICTURE_SIZE = new Size(480, 640);

    public DeviceCameraEngine(Callback callback) {
        super(callback);
    }

    /** What the stand-in camera supports. */
    static final class Options extends CameraOptions {
        Options() {
            supportedFacing.addAll(Arrays.asList(Facing.BACK, Facing.FRONT));
            supportedFlash.addAll(Arrays.asList(Flash.values()));
            supportedWhiteBalance.addAll(Arrays.asList(WhiteBalance.values()));
            supportedHdr.addAll(Arrays.asList(Hdr.values()));
            supportedPictureFormats.add(PictureFormat.JPEG);
            supportedPictureSizes.add(PICTURE_SIZE);
            supportedPictureAspectRatio.add(AspectRatio.of(PICTURE_SIZE));
            exposureCorrectionSupported = true;
            exposureCorrectionMinValue = -2f;
            exposureCorrectionMaxValue = 2f;
            previewFrameRateMinValue = 30f;
            previewFrameRateMaxValue = 30f;
        }
    }

    @Override
    protected boolean collectCameraInfo(Facing facing) {
        return true;
    }

    @Override
    protected Task<CameraOptions> onStartEngine() {
        mCameraOptions = new Options();
        return Tasks.forResult(mCameraOptions);
    }

    @Override
    protected Task<Void> onStopEngine() {
        return Tasks.forResult(null);
    }

    @Override
    protected Task<Void> onStartBind() {
        // Both sizes are fixed to PICTURE_SIZE; the real engines compute them from the options and
        // the preview surface.
        mCaptureSize = PICTURE_SIZE;
        mPreviewStreamSize = PICTURE_SIZE;
        return Tasks.forResult(null);
    }

    @Override
    protected Task<Void> onStopBind() {
        return Tasks.forResult(null);
    }

    @Override
    protected Task<Void> onStartPreview() {
        // Starts no frame stream, so frame processors never get a frame.
        return Tasks.forResult(null);
    }

    @Override
    protected Task<Void> onStopPreview() {
        return Tasks.forResult(null);
    }

    /**
     * Takes the snapshot as soon as the camera is open: the stand-in has no preview surface to
     * wait for, so CameraView's own rule (wait until the preview is bound) would never be met.
     */
    @Override
    public void takePictureSnapshot(final PictureResult.Stub stub) {
        getOrchestrator().scheduleStateful("take picture snapshot", CameraState.ENGINE, () -> {
            stub.isSnapshot = true;
            onTakePictureSnapshot(stub, AspectRatio.of(PICTURE_SIZE), false);
        });
    }

    @Override
    protected void onTakePicture(PictureResult.Stub stub, boolean doMetering) {
        deliver(stub);
    }

    @Override
    protected void onTakePictureSnapshot(PictureResult.Stub stub, AspectRatio outputRatio, boolean doMetering) {
        deliver(stub);
    }

    /** Reports the shutter, then hands the picture to CameraView's listeners. */
    private void deliver(PictureResult.Stub stub) {
        // Location lands on the result only: Bitmap.compress writes no EXIF, so the JPEG holds
        // neither location nor orientation.
        stub.location = getLocation();
        stub.facing = getFacing();
        stub.format = PictureFormat.JPEG;
        stub.rotation = 0;
        stub.size = PICTURE_SIZE;
        stub.data = drawPicture(stub.facing);
        // The stand-in makes no shutter sound and asks CameraView for none.
        onPictureShutter(true);
        onPictureResult(stub, null);
    }

    /** A scene drawn in code: sky, sun and ground from the back lens; a face from the front one. */
    static byte[] drawPicture(Facing facing) {
        int width = PICTURE_SIZE.getWidth();
        int height = PICTURE_SIZE.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (facing == Facing.FRONT) {
            canvas.drawColor(Color.rgb(200, 220, 240));
            paint.setColor(Color.rgb(240, 200, 170));
            canvas.drawCircle(width / 2f, height * 0.45f, width * 0.3f, paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawCircle(width * 0.4f, height * 0.4f, width * 0.04f, paint);
            canvas.drawCircle(width * 0.6f, height * 0.4f, width * 0.04f, paint);
        } else {
            paint.setShader(new LinearGradient(0, 0, 0, height * 0.6f,
                    Color.rgb(70, 130, 220), Color.rgb(190, 220, 250), Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, width, height * 0.6f, paint);
            paint.setShader(null);
            paint.setColor(Color.rgb(250, 210, 60));
            canvas.drawCircle(width * 0.7f, height * 0.2f, width * 0.1f, paint);
            paint.setColor(Color.rgb(60, 150, 70));
            canvas.drawRect(0, height * 0.6f, width, height, paint);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        bitmap.recycle();
        return out.toByteArray();
    }

    @Override
    protected void onTakeVideo(VideoResult.Stub stub) {
        onVideoResult(null, new UnsupportedOperationException("The stand-in camera records no video."));
    }

    @Override
    protected void onTakeVideoSnapshot(VideoResult.Stub stub, AspectRatio outputRatio) {
        onVideoResult(null, new UnsupportedOperationException("The stand-in camera records no video."));
    }

    @Override
    protected FrameManager instantiateFrameManager(int poolSize) {
        return new ByteBufferFrameManager(poolSize, null);
    }

    @Override
    protected void onPreviewStreamSizeChanged() {
    }

    @Override
    protected List<Size> getPreviewStreamAvailableSizes() {
        return Collections.singletonList(PICTURE_SIZE);
    }

    @Override
    protected List<Size> getFrameProcessingAvailableSizes() {
        return Collections.singletonList(PICTURE_SIZE);
    }

    @Override
    public void setZoom(float zoom, PointF[] points, boolean notify) {
        // Set at once on the calling thread with no range check; the real engines schedule the
        // change through the orchestrator.
        mZoomValue = zoom;
        if (notify) {
            getCallback().dispatchOnZoomChanged(zoom, points);
        }
    }

    @Override
    public void setExposureCorrection(float value, float[] bounds, PointF[] points, boolean notify) {
        mExposureCorrectionValue = value;
        if (notify) {
            getCallback().dispatchOnExposureCorrectionChanged(value, bounds, points);
        }
    }

    @Override
    public void setFlash(Flash flash) {
        // This and the setters below only store the value: drawPicture reads none of them, so
        // pictures never change with it.
        mFlash = flash;
    }

    @Override
    public void setWhiteBalance(WhiteBalance whiteBalance) {
        mWhiteBalance = whiteBalance;
    }

    @Override
    public void setHdr(Hdr hdr) {
        mHdr = hdr;
    }

    @Override
    public void setLocation(Location location) {
        mLocation = location;
    }

    @Override
    public void setPictureFormat(PictureFormat pictureFormat) {
        mPictureFormat = pictureFormat;
    }

    @Override
    public void setPreviewFrameRate(float previewFrameRate) {
        mPreviewFrameRate = previewFrameRate;
    }

    @Override
    public void setHasFrameProcessors(boolean hasFrameProcessors) {
        mHasFrameProcessors = hasFrameProcessors;
    }

    @Override
    public void setFrameProcessingFormat(int format) {
        mFrameProcessingFormat = format;
    }

    /** The lens has a fixed focus: a focus request ends at once, in focus. */
    @Override
    public void startAutoFocus(Gesture gesture, MeteringRegions regions, PointF legacyPoint) {
        getCallback().dispatchOnFocusStart(gesture, legacyPoint);
        getCallback().dispatchOnFocusEnd(gesture, true, legacyPoint);
    }

    @Override
    public void setPlaySounds(boolean playSounds) {
        mPlaySounds = playSounds;
    }
}
