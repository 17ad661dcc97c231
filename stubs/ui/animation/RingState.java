// Stand-in for swiperefreshlayout CircularProgressDrawable.Ring (that library is not in the build):
// the ring's paints, trims, rotation and colours.
package ui.animation;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/** What the progress drawable draws: an arc of strokeWidth from startTrim to endTrim. */
public final class RingState {
    public final RectF tempBounds = new RectF();
    public final Paint paint = new Paint();
    public final Paint arrowPaint = new Paint();
    public final Paint circlePaint = new Paint();
    public float startTrim = 0.0F;
    public float endTrim = 0.0F;
    public float rotation = 0.0F;
    public float strokeWidth = 5.0F;
    public int[] colors;
    public int colorIndex;
    public float startingStartTrim;
    public float startingEndTrim;
    public float startingRotation;
    public boolean showArrow;
    public Path arrow;
    public float arrowScale = 1.0F;
    public float ringCenterRadius;
    public int alpha = 255;
    public int currentColor;

    public RingState() {
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        arrowPaint.setStyle(Paint.Style.FILL);
        arrowPaint.setAntiAlias(true);
        circlePaint.setColor(0);
    }
}
