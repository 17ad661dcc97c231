/*
 * An abstract adapter base that only carries selection state for the row click handlers;
 * subclasses supply the RecyclerView methods.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A filter detail list (ActionClickListener action 4, SelectionClickListener). Only the members the
 * row clicks use: the chosen row, the listener told of it, the filter names and the observable that
 * redraws a changed row.
 */
public abstract class FilterDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int selectedPosition;
    /**
     * Typed Object, so readers cast it to the listener type they expect.
     */
    public Object listener;
    /** The filter names (SelectionClickListener reads the chosen one). */
    public ArrayList<String> items;
    /** Tells the list that one row changed (SelectionClickListener: the old and the new choice). */
    public final v0.v_2 a = new v0.v_2(this);
}
