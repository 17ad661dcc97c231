// Stand-in for the inset drawable MaterialCardViewHelper wraps the card's layers in (an anonymous
// class of the Material jar).
package l3;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

/** Insets a layer for the compat shadow; it adds no padding and has no minimum size. */
public final class b_2 extends InsetDrawable {
    public b_2(Drawable drawable, int left, int top, int right, int bottom) {
        super(drawable, left, top, right, bottom);
    }

    @Override
    public boolean getPadding(Rect padding) {
        return false;
    }

    @Override
    public int getMinimumWidth() {
        return -1;
    }

    @Override
    public int getMinimumHeight() {
        return -1;
    }
}
