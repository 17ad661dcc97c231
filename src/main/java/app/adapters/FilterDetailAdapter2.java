package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A filter detail list (ActionClickListener action 4). Only the members the row click uses: the
 * chosen row and the listener told of it.
 */
public abstract class FilterDetailAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int selectedPosition;
    public Object listener;
}
