/*
 * Builds the whole view tree in the constructor: a 160dp square centred in its parent, holding the
 * subclass's view and the border, both inset by half a handle. The 24dp handles sit in the corners
 * of that square, so they stay inside the group's bounds and touchable. Clicks on the delete and
 * flip handles go to StickerClickListener with kinds 0 and 1. setControlItemsHidden toggles only
 * the decoration and never the main view.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sellerel.photoeditor.R;

import app.ui.touch.TouchListener;
import app.util.ViewUtils;

/**
 * A sticker on the editor's canvas: the subclass's main view inside a dashed border, with a delete
 * handle (top left), a flip handle (top right) and a scale/rotate handle (bottom right). The body
 * (tag "DraggableViewGroup") and the scale handle (tag "iv_scale") share one TouchListener, which
 * keeps its drag and rotation state in the fields below.
 */
public abstract class BaseSticker extends FrameLayout {
    /**
     * Touch state kept between events for TouchListener; this class only declares it.
     */
    public float dragX;
    public float dragY;
    public float anchorX;
    public float anchorY;
    public float centerX;
    public double centerY;
    public final View border;
    public final ImageView imageViewDelete;
    public final ImageView imageViewFlip;
    public final ImageView imageViewScale;
    /**
     * Whether the flip handle was visible once getMainView had run. A subclass may hide it there,
     * and setControlItemsHidden then never shows it again.
     */
    private final boolean flipShown;

    public BaseSticker(Context context) {
        super(context);
        int size = ViewUtils.dpToPx(160, context);
        int handle = ViewUtils.dpToPx(24, context);
        // Each handle's centre sits on a corner of the border. Example: a 24dp handle at the top
        // left spans 0 to 24dp, and the border corner is at the 12dp inset.
        int inset = handle / 2;
        setTag("DraggableViewGroup");
        setLayoutParams(new FrameLayout.LayoutParams(size, size, Gravity.CENTER));

        border = new View(context);
        GradientDrawable frame = new GradientDrawable();
        // 1dp white stroke, dashed as 4dp dashes with 3dp gaps.
        frame.setStroke(ViewUtils.dpToPx(1, context), Color.WHITE, ViewUtils.dpToPx(4, context), ViewUtils.dpToPx(3, context));
        border.setBackground(frame);
        imageViewDelete = handle(context, R.drawable.ic_cancel_white, Color.rgb(229, 57, 53));
        // Icon 0 means no image, so the flip and scale handles show only their coloured dot.
        imageViewFlip = handle(context, 0, Color.rgb(30, 136, 229));
        imageViewScale = handle(context, 0, Color.rgb(255, 179, 0));
        imageViewScale.setTag("iv_scale");

        FrameLayout.LayoutParams mainParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        mainParams.setMargins(inset, inset, inset, inset);
        // Called from the superclass constructor, before the subclass's field initialisers and
        // constructor body have run, so getMainView must not rely on them.
        View main = getMainView();
        // Read after getMainView so that the subclass's choice of visibility is the one kept.
        flipShown = imageViewFlip.getVisibility() == View.VISIBLE;
        // Adding order is drawing order: the main view at the bottom, then the border, then the
        // handles on top, which also receive touches first.
        addView(main, mainParams);
        FrameLayout.LayoutParams borderParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        borderParams.setMargins(inset, inset, inset, inset);
        addView(border, borderParams);
        addView(imageViewDelete, new FrameLayout.LayoutParams(handle, handle, Gravity.TOP | Gravity.START));
        addView(imageViewFlip, new FrameLayout.LayoutParams(handle, handle, Gravity.TOP | Gravity.END));
        addView(imageViewScale, new FrameLayout.LayoutParams(handle, handle, Gravity.BOTTOM | Gravity.END));

        // One instance serves both views, so a gesture that starts on either one updates the same
        // state.
        TouchListener touchListener = new TouchListener(this, 4);
        setOnTouchListener(touchListener);
        imageViewScale.setOnTouchListener(touchListener);
        imageViewDelete.setOnClickListener(new StickerClickListener(this, 0));
        imageViewFlip.setOnClickListener(new StickerClickListener(this, 1));
    }

    /**
     * A round coloured dot with a 2dp white ring.
     */
    private static ImageView handle(Context context, int icon, int color) {
        ImageView view = new ImageView(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(color);
        dot.setStroke(ViewUtils.dpToPx(2, context), Color.WHITE);
        view.setBackground(dot);
        if (icon != 0) {
            view.setImageResource(icon);
        }
        return view;
    }

    /** The view the sticker shows, built on the first call. */
    public abstract View getMainView();

    /** Hides or shows the border and the handles (hidden while saving and when the photo is touched). */
    public void setControlItemsHidden(boolean hidden) {
        // GONE views also stop receiving touches, so the handles cannot be used while hidden.
        int visibility = hidden ? View.GONE : View.VISIBLE;
        border.setVisibility(visibility);
        imageViewDelete.setVisibility(visibility);
        imageViewScale.setVisibility(visibility);
        // The flip handle is touched only if it was shown at build time.
        if (flipShown) {
            imageViewFlip.setVisibility(visibility);
        }
    }
}
