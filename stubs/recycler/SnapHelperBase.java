// Stand-in for RecyclerView's SnapHelper, keeping the RecyclerView it is attached to (its own field is package-private).
package recycler;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/** The real SnapHelper, keeping the RecyclerView it is attached to. */
public abstract class SnapHelperBase extends SnapHelper {
    public RecyclerView recyclerView;

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }
}
