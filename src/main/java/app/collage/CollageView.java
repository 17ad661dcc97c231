/*
 * Lays out photo cells in a RelativeLayout and can flatten them into one bitmap. renderCollage
 * walks items in list order and paints each child that still holds a live bitmap into its own
 * scaled, clipped region. The binding field stays empty until the collage screen's edit setup
 * assigns it, and applyCropPreset reaches cropView through it, so crop presets work only after
 * that setup. The constructor expects a CollageActivity as its context, sets scale to 1.0 and
 * starts items empty, separate from the photoItems list it receives.
 */
package app.collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.widget.RelativeLayout;

import com.sellerel.photoeditor.activity.CollageActivity;

import app.adapters.ThumbnailListener;

import app.databinding.CollageBinding;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CollageView extends RelativeLayout implements CollageHost, ThumbnailListener, OnImageClickListener {

    /**
     * The list given to the constructor, stored as passed; renderCollage draws from items instead.
     */
    public final List photoItems;
    /**
     * Collage size before scaling; renderCollage multiplies width and height by scale to size its
     * output.
     */
    public int width;
    public PhotoItemView selectedItem;
    public final CollageActivity activity;
    public final SwapDragListener gestureHandler;
    public final ArrayList<PhotoItemView> items;
    /**
     * Multiplies width, height and every child's bounds in renderCollage; starts at 1.0.
     */
    public float scale;

    public CollageBinding binding;

    public int height;

    public boolean locked;
    public static final int DEFAULT_MODE = 0;
    /** The edit mode the edit bar's buttons read; 0 until a mode is chosen. */
    public static int state;

    /**
     * Creates a new collage bitmap on demand.
     * @return The create collage as a bitmap
     */
    public final Bitmap renderCollage() {
        // Example: width 540, height 720 and scale 2.0 give a 1080 by 1440 bitmap. Each float
        // product is truncated to int, and a zero width or height makes createBitmap throw
        // IllegalArgumentException.
        float targetWidth = width * scale;
        float targetHeight = height * scale;

        Bitmap collageBitmap = Bitmap.createBitmap(
                (int) targetWidth,
                (int) targetHeight,
                Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(collageBitmap, "createBitmap(\n          \u2026g.ARGB_8888\n            )");

        Canvas canvas = new Canvas(collageBitmap);
        ArrayList children = items;

        Intrinsics.checkNotNull(children);
        for (PhotoItemView child : (ArrayList<PhotoItemView>) children) {
            // Cells with no image or a recycled one are skipped and stay transparent, because a
            // new ARGB_8888 bitmap starts with every pixel at zero.
            if (child.getImage() != null) {
                Bitmap childBitmap = child.getImage();
                Intrinsics.checkNotNull(childBitmap);
                if (!childBitmap.isRecycled()) {
                    // The cell's view bounds are scaled by the same factor as the output. For
                    // example, a cell at left 100 with width 200 under scale 2.0 covers x from 200
                    // to 600.
                    int scaledLeft = (int) (child.getLeft() * scale);
                    int scaledTop = (int) (child.getTop() * scale);
                    int scaledWidth = (int) (child.getWidth() * scale);
                    int scaledHeight = (int) (child.getHeight() * scale);
                    // The layer, translate and clip keep each child's drawing inside its own cell,
                    // with the origin at the cell corner. The restore below pops all three.
                    canvas.saveLayer(scaledLeft, scaledTop, scaledLeft + scaledWidth, scaledTop + scaledHeight, new Paint(), Canvas.ALL_SAVE_FLAG);
                    canvas.translate(scaledLeft, scaledTop);
                    canvas.clipRect(0, 0, scaledWidth, scaledHeight);
                    // Where cells overlap, later items in the list paint over earlier ones.
                    child.drawContent(canvas);
                    canvas.restore();
                }
            }
        }
        return collageBitmap;
    }

    /**
     * Flips the bitmap in x or y direction.
     * @param collageView The collage view.
     * @param imageBitmap Bitmap to flip.
     * @param direction Integer describing the flipping direction.
     * @return The flipped bitmap
     */
    public static final Bitmap flipBitmap(CollageView collageView, Bitmap imageBitmap, int direction) {
        // Direction 0 negates x to mirror left to right, and 1 negates y to flip upside down. Any
        // other value returns the input bitmap itself, with no copy.
        Matrix matrix = new Matrix();
        if (direction != 0) {
            if (direction != 1) {
                return imageBitmap;
            }
            matrix.preScale(1.0f, -1.0f);
        } else {
            matrix.preScale(-1.0f, 1.0f);
        }
        // The filter flag is true, so resampling is smoothed. The source bitmap is not recycled
        // here and stays the caller's to manage.
        imageBitmap = Bitmap.createBitmap(imageBitmap, 0, 0, imageBitmap.getWidth(), imageBitmap.getHeight(), matrix, true);
        Intrinsics.checkNotNullExpressionValue(imageBitmap, "createBitmap(src, 0, 0, \u2026src.height, matrix, true)");
        return imageBitmap;
    }

    /**
     * Applies a crop preset to the collage pictures.
     * @param ratio The crop ratio to apply.
     */
    @Override
    public final void applyCropPreset(final int ratio) {
        // Each case checks the binding before using it and throws
        // UninitializedPropertyAccessException while it is still null. Values outside 0 to 11
        // return without reading or checking it.
        CollageBinding currentBinding = this.binding;

        switch(ratio) {
            // Cases 0, 1, 7, 8, 10 and 11 set a named crop mode; cases 2 to 6 and 9 pass the
            // number pair shown to cropView.l instead.
            case 0:
                if (currentBinding != null) {
                    currentBinding.cropView.setCropMode(c5.c_2.FIT_IMAGE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                if (currentBinding != null) {
                    currentBinding.cropView.setCropMode(c5.c_2.FREE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                if (currentBinding != null) {
                    currentBinding.cropView.l(1, 1);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                if (currentBinding != null) {
                    currentBinding.cropView.l(1, 2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 4:
                if (currentBinding != null) {
                    currentBinding.cropView.l(2, 1);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 5:
                if (currentBinding != null) {
                    currentBinding.cropView.l(2, 3);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 6:
                if (currentBinding != null) {
                    currentBinding.cropView.l(3, 2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 7:
                if (currentBinding != null) {
                    currentBinding.cropView.setCropMode(c5.c_2.RATIO_3_4);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 8:
                if (currentBinding != null) {
                    currentBinding.cropView.setCropMode(c5.c_2.RATIO_4_3);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 9:
                if (currentBinding != null) {
                    currentBinding.cropView.l(4, 5);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 10:
                if (currentBinding != null) {
                    currentBinding.cropView.setCropMode(c5.c_2.RATIO_9_16);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 11:
                if (currentBinding != null) {
                    currentBinding.cropView.setCropMode(c5.c_2.RATIO_16_9);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                return;
        }
    }

    /**
     * @param quickActionClickListener Quick action click listener.
     */
    public final void setQuickActionClickListener(QuickActionListener quickActionClickListener) {
        Intrinsics.checkNotNullParameter(quickActionClickListener, "quickActionClickListener");
    }

    public CollageView(Context context, ArrayList photoItems) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(photoItems, "mPhotoItems");
        this.photoItems = photoItems;
        // The drag listener receives this view at construction, before any cells are added.
        this.gestureHandler = new SwapDragListener(this);
        // A context that is not a CollageActivity throws ClassCastException here.
        activity = (CollageActivity) context;
        scale = 1.0f;
        items = new ArrayList<>();
        // A hardware layer lets the view's drawing be cached on the GPU as one texture.
        setLayerType(LAYER_TYPE_HARDWARE, null);
    }
}
