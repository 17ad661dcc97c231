package E0;

import android.graphics.Paint;

/**
 * Stand-in for swiperefreshlayout's CircularProgressDrawable.Ring (that library is not in the
 * build): {@code b} the stroke paint, {@code h} stroke width, {@code q} centre radius,
 * {@code i} colours, {@code j} colour index, {@code s} current colour.
 */
public final class c_2 {
    public final Paint b = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float h;
    public float q;
    public int[] i = new int[]{0xFF000000};
    public int j;
    public int s = 0xFF000000;

    public c_2() {
        b.setStyle(Paint.Style.STROKE);
        b.setStrokeCap(Paint.Cap.SQUARE);
    }
}
