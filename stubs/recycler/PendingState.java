// Stand-in for RecyclerView's LinearLayoutManager.SavedState as far as a subclass's copy reaches it
// (package-private in the served jar): the anchor position of a restored state.
package recycler;

/** A restored layout state; anchorPosition -1 means none. */
public final class PendingState {
    public int anchorPosition = -1;
}
