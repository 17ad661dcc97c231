/*
 * Click handler for one background option row. It marks the row as the adapter's selected
 * position. If the shared holder has a drawable, it resizes that bitmap to the collage's rendered
 * size, stores it on the collage screen and shows it in the background image view. The option list
 * is then redrawn either way.
 */
package app.adapters;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.sellerel.photoeditor.activity.CollageActivity;

import app.editor.OptionAdapter;

import kotlin.jvm.internal.Ref;

import app.collage.CollageView;

import app.decor.AppState;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sets the collage background from the drawable held in drawableRef, scaled to the rendered collage
 * size.
 */
public final class BackgroundClickListener implements View.OnClickListener {

    public final OptionAdapter adapter;
    public final int position;
    /**
     * A shared mutable holder: its element is read when the click happens, so a drawable placed
     * there after construction is still used.
     */
    public final Ref.ObjectRef drawableRef;

    public BackgroundClickListener(OptionAdapter adapter, int position, Ref.ObjectRef drawableRef) {
        this.adapter = adapter;
        this.position = position;
        this.drawableRef = drawableRef;
    }

    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.adapter, "this$0");
        Intrinsics.checkNotNullParameter(this.drawableRef, "$drawable");
        // The selection changes even when no drawable is present, and the list is still redrawn.
        this.adapter.selectedPosition = position;

        Object value = this.drawableRef.element;
        if (value != null) {
            Drawable drawable = (Drawable) value;

            // The adapter's activity must be a CollageActivity, or this cast throws
            // ClassCastException.
            CollageActivity collageActivity = (CollageActivity) this.adapter.activity;

            collageActivity.getClass();

            CollageView collageView = collageActivity.collageView;
            Intrinsics.checkNotNull(collageView);
            // The collage is rendered only to read its width and height, which become the target
            // size of the background.
            Bitmap collageBitmap = collageView.renderCollage();

            // Only a BitmapDrawable works here; any other Drawable type throws ClassCastException.
            BitmapDrawable bitmapDrawable =
                    (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();

            Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");

            // The target is the rendered collage size; for example, a 1080 by 1350 render passes
            // 1080 and 1350 as the new width and height.
            collageActivity.backgroundBitmap = AppState.scaleBitmap(bitmap,
                    collageBitmap.getWidth(), collageBitmap.getHeight());

            // backgroundBitmap has already been assigned above, so a throw here leaves the new
            // bitmap stored but not shown.
            ImageView imageView = collageActivity.imageBackground;
            if (imageView != null) {
                imageView.setImageBitmap(collageActivity.backgroundBitmap);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("imageBackground");
                throw null;
            }
        }

        // Redraws every row so the row at position appears selected and the previous one does not.
        this.adapter.notifyDataSetChanged();
    }
}
