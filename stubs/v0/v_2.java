package v0;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for RecyclerView.Adapter's data observable (AdapterDataObservable, package-private in
 * the library) as the shrunk adapter reaches it through its field {@code a}: {@code c(position)}
 * tells the adapter's observers that one item changed.
 */
public final class v_2 {
    private final RecyclerView.Adapter<?> adapter;

    public v_2(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    public void c(int position) {
        adapter.notifyItemChanged(position);
    }
}
