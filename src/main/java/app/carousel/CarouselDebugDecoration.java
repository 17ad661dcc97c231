/*
 * Item decoration that, after the children are drawn, strokes one vertical line per CarouselMarker
 * in its list over the RecyclerView. The paint is reused across draws: the constructor sets width
 * 5 and magenta, and each draw resets the width from a dimension resource and the color per
 * marker. Each line spans the carousel layout manager's padded height, so the parent must use a
 * CarouselLayoutManager or the casts fail.
 */
package app.carousel;

import com.sellerel.photoeditor.R;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends RecyclerView.ItemDecoration {
    public final Paint paint;
    public final List items;

    public CarouselDebugDecoration() {
        Paint paint = new Paint();
        this.paint = paint;
        // The list is wrapped unmodifiable, so markers cannot be added through this field after
        // construction.
        this.items = Collections.unmodifiableList(new ArrayList());
        paint.setStrokeWidth(5.0f);
        paint.setColor(Color.MAGENTA);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        Paint paint = this.paint;
        // Read from resources on every draw, overriding the width of 5 set in the constructor.
        paint.setStrokeWidth(parent.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        for (CarouselMarker marker : (List<CarouselMarker>) items) {
            marker.getClass();
            // Blend from magenta toward blue with a blend fraction of 0.
            float fromWeight = 1.0f - 0.0f;
            float fromAlpha = Color.alpha(Color.MAGENTA) * fromWeight;
            float alpha = Color.alpha(Color.BLUE) * 0.0f + fromAlpha;
            float fromRed = Color.red(Color.MAGENTA) * fromWeight;
            float red = Color.red(Color.BLUE) * 0.0f + fromRed;
            float fromGreen = Color.green(Color.MAGENTA) * fromWeight;
            float green = Color.green(Color.BLUE) * 0.0f + fromGreen;
            float fromBlue = Color.blue(Color.MAGENTA) * fromWeight;
            // With a fraction of 0 each channel equals magenta's, e.g. red 255 * 1 + 0 * 0 = 255
            // and green 0, so the paint ends up plain magenta.
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) (Color.blue(Color.BLUE) * 0.0f + fromBlue)));
            // Each line runs at x = 0 from the top padding down to the layout height minus bottom padding.
            float top = ((CarouselLayoutManager) parent.getLayoutManager()).getPaddingTop();
            RecyclerView.LayoutManager layoutManager = (CarouselLayoutManager) parent.getLayoutManager();
            // Height minus bottom padding gives the lowest y inside the padded area.
            float bottom = layoutManager.getHeight() - layoutManager.getPaddingBottom();
            marker.getClass();
            canvas.drawLine(0.0f, top, 0.0f, bottom, paint);
        }
    }
}
