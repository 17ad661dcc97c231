// Placeholder: the first-commit class waits in pending/app/editor/FilterAdapter.java and replaces this file when its area is built.
package app.editor;

import androidx.recyclerview.widget.RecyclerView;

/** The editor's colour-filter list. Only the chosen row, which the "original" tile clears. */
public abstract class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int selectedPosition;
}
