package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list of names with one chosen row (ItemClickListener type 1). Only the members the row click
 * uses: the chosen index and the listener told of it.
 */
public abstract class ChoiceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int selectedIndex;
    public FilterNameClickListener listener;
}
