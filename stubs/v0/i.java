// Stand-in for RecyclerView's FastScroller (package-private in the served jar) under its shrunk
// names: {@code s} the RecyclerView, {@code r}/{@code q} its height/width, {@code a} the minimum
// size, {@code t}/{@code u} whether the vertical/horizontal thumb is needed, {@code l}/{@code k}
// the vertical thumb's centre and length, {@code o}/{@code n} the horizontal one's, {@code v} the
// state (0 hidden, 1 visible, 2 dragging) and {@code g(int)} setState.
package v0;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewScrollListener;

/** Draws scroll thumbs over a RecyclerView while it scrolls. */
public class i extends RecyclerView.ItemDecoration {
    public final RecyclerView s;
    public final int a;
    public final int thickness;
    public final Paint paint = new Paint();
    public int r;
    public int q;
    public boolean t;
    public boolean u;
    public int l;
    public int k;
    public int o;
    public int n;
    public int v;

    public i(RecyclerView recyclerView, int minimumRange, int thickness) {
        this.s = recyclerView;
        this.a = minimumRange;
        this.thickness = thickness;
        paint.setColor(0x80000000);
        recyclerView.addItemDecoration(this);
        // No item touch listener is added, unlike FastScroller, so nothing here drags the thumbs.
        recyclerView.addOnScrollListener(new ViewScrollListener(this, 6));
    }

    /** setState: shows (1) or hides (0) the thumbs. */
    public void g(int state) {
        // Unlike FastScroller's setState, no fade animation or delayed hide follows.
        v = state;
        s.invalidate();
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (q != s.getWidth() || r != s.getHeight()) {
            q = s.getWidth();
            r = s.getHeight();
            g(0);
            return;
        }
        if (v == 0) {
            return;
        }
        if (t) {
            canvas.drawRect(q - thickness, l - k / 2f, q, l + k / 2f, paint);
        }
        if (u) {
            canvas.drawRect(o - n / 2f, r - thickness, o + n / 2f, r, paint);
        }
    }
}
