// Stand-in for an unidentified Kotlin SnapHelper under its shrunk name: {@code i} the "not yet
// snapped" flag, {@code i(LayoutManager)} findSnapView, {@code b(LayoutManager, View)}
// calculateDistanceToFinalSnap, {@code a(RecyclerView)} attaches its snap-on-idle listener.
package u5;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewScrollListener;

/** Snaps the nearest item into place once scrolling stops (no fling handling). */
public class c_2 extends LinearSnapHelper {
    public boolean i;

    public void a(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new ViewScrollListener(this, 5));
    }

    public View i(RecyclerView.LayoutManager layoutManager) {
        return findSnapView(layoutManager);
    }

    public int[] b(RecyclerView.LayoutManager layoutManager, View view) {
        return calculateDistanceToFinalSnap(layoutManager, view);
    }
}
