/*
 * Handles a click on a filter detail row. If the row was not selected when the listener was built,
 * the selection moves to index. The old position and then the new one are passed to adapter.a's c
 * method, and the listener's onFilterSelected receives the new index. A click on an
 * already-selected row changes nothing.
 */
package app.adapters;

import android.view.View;

public final class SelectionClickListener implements View.OnClickListener {
    public final FilterDetailAdapter owner;
    /**
     * Taken when the listener is built and not re-read at click time.
     */
    public final boolean selected;
    public final int index;
    public SelectionClickListener(FilterDetailAdapter adapter, boolean isSelected, int index) {
        this.owner = adapter;
        this.selected = isSelected;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        FilterDetailAdapter adapter = owner;

        if (!selected) {
            // The old index must be read before it is overwritten so the previous row can still be
            // redrawn.
            int previousSelectedPosition = adapter.selectedPosition;  // backup old selection
            adapter.selectedPosition = index;                         // set new selection
            v0.v_2 observable = adapter.a;

            observable.c(previousSelectedPosition);
            observable.c(adapter.selectedPosition);

            int selectedIndex = adapter.selectedPosition;

            String currentSelectedFilterName = adapter.items.get(selectedIndex);
            // The adapter's listener must implement FilterDetailListener, or this cast throws
            // ClassCastException.
            FilterDetailListener filterSelectListener = (FilterDetailListener) adapter.listener;
            filterSelectListener.onFilterSelected(selectedIndex);
        }else{
            adapter.getClass();
        }

    }
}
