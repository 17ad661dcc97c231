// Stand-in for SimpleCropView's CropImageView (com.isseiaoki:simplecropview isn't served): shows
// the image with its crop frame, rotates it, and crops the largest centred frame of the chosen
// ratio. Members under the names the app calls (k = rotateImage, l = setCustomRatio).
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import c5.c_2;

public class CropImageView extends ImageView {
    private Bitmap imageBitmap;
    private c_2 cropMode = c_2.FIT_IMAGE;
    private int customRatioX = 1;
    private int customRatioY = 1;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3f);
        framePaint.setColor(Color.WHITE);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.imageBitmap = bitmap;
        super.setImageBitmap(bitmap);
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public void setCropMode(c_2 mode) {
        this.cropMode = mode;
        invalidate();
    }

    /** setCustomRatio: a fixed frame of ratio x:y. */
    public void l(int x, int y) {
        this.cropMode = c_2.CUSTOM;
        this.customRatioX = x;
        this.customRatioY = y;
        invalidate();
    }

    /** rotateImage: by RotateDegrees' ordinal + 1 (1 = 90, 2 = 180, 3 = 270, 4 = -90, ...). */
    public void k(int degreesId) {
        if (imageBitmap == null) {
            return;
        }
        int[] degrees = {90, 180, 270, -90, -180, -270};
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees[(degreesId - 1 + degrees.length) % degrees.length]);
        setImageBitmap(Bitmap.createBitmap(imageBitmap, 0, 0, imageBitmap.getWidth(),
                imageBitmap.getHeight(), matrix, true));
    }

    /** The image inside the crop frame, or null without an image. */
    public Bitmap getCroppedBitmap() {
        if (imageBitmap == null) {
            return null;
        }
        // The crop is always the largest centred frame of the ratio; SimpleCropView lets the user
        // move and resize the frame, and crops that.
        Rect frame = frame(imageBitmap.getWidth(), imageBitmap.getHeight());
        return Bitmap.createBitmap(imageBitmap, frame.left, frame.top, frame.width(), frame.height());
    }

    /** The largest centred frame of the crop ratio in a w x h image. */
    private Rect frame(int w, int h) {
        int rx;
        int ry;
        if (cropMode == c_2.CUSTOM) {
            rx = customRatioX;
            ry = customRatioY;
        } else {
            rx = cropMode.ratioX;
            ry = cropMode.ratioY;
        }
        if (rx <= 0 || ry <= 0) {
            return new Rect(0, 0, w, h);
        }
        int fw = w;
        int fh = Math.round((float) w * ry / rx);
        if (fh > h) {
            fh = h;
            fw = Math.round((float) h * rx / ry);
        }
        fw = Math.max(1, Math.min(fw, w));
        fh = Math.max(1, Math.min(fh, h));
        int left = (w - fw) / 2;
        int top = (h - fh) / 2;
        return new Rect(left, top, left + fw, top + fh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (imageBitmap == null) {
            return;
        }
        RectF shown = new RectF(frame(imageBitmap.getWidth(), imageBitmap.getHeight()));
        getImageMatrix().mapRect(shown);
        shown.offset(getPaddingLeft(), getPaddingTop());
        // Only the frame outline is drawn; SimpleCropView also dims the image outside the frame
        // and draws handles and guide lines.
        canvas.drawRect(shown, framePaint);
    }
}
