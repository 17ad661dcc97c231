// Stand-in for RecyclerView.ItemDecoration under the member name the bundled copy uses.
package recycler;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/** The real ItemDecoration; its draw-over step is handed to drawOver. */
public abstract class ItemDecorationBase extends RecyclerView.ItemDecoration {
    public abstract void drawOver(Canvas canvas, RecyclerView parent);

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        drawOver(canvas, parent);
    }
}
