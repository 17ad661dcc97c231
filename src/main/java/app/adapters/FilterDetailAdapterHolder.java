/*
 * A minimal row holder that adds nothing to RecyclerView.ViewHolder.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of a filter detail list. */
public class FilterDetailAdapterHolder extends RecyclerView.ViewHolder {
    public FilterDetailAdapterHolder(View itemView) {
        super(itemView);
    }
}
