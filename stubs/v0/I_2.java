package v0;

import java.util.ArrayList;

/**
 * Stand-in for RecyclerView.Recycler's package-private state: {@code c} the cached view holders,
 * {@code e} recycles (drops) the cached one at an index.
 */
public class I_2 {
    public final ArrayList c = new ArrayList();

    /**
     * This only drops the entry; RecyclerView's recycleCachedViewAt also puts the holder into the
     * recycled view pool.
     */
    public void e(int index) {
        c.remove(index);
    }
}
