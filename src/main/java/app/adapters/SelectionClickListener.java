package app.adapters;

import android.view.View;

import java.util.ArrayList;

/**
 * Tapping an entry already selected changes nothing and calls no listener.
 */
public final class SelectionClickListener implements View.OnClickListener {
    public final FilterDetailAdapter2 owner;
    public final boolean selected;
    public final int index;
    public SelectionClickListener(FilterDetailAdapter2 animatedTextHolder, boolean isSelected, int i) {
        this.owner = animatedTextHolder;
        this.selected = isSelected;
        this.index = i;
    }

    @Override
    public void onClick(View v) {
        FilterDetailAdapter2 animatedTextHolder = owner;

        if (!selected) {
            // The old index must be read before it is overwritten so the previous row can still be
            // passed to c.
            int previousSelectedPosition = animatedTextHolder.selectedPosition;  // backup old selection
            animatedTextHolder.selectedPosition = index;                         // set new selection
            v0.v_2 recyclerViewAdapter = animatedTextHolder.a;

            recyclerViewAdapter.c(previousSelectedPosition);
            recyclerViewAdapter.c(animatedTextHolder.selectedPosition);

            int selectedIndex = animatedTextHolder.selectedPosition;

            // items must be a list of Strings, and selectedIndex must be within it.
            String currentSelectedFilterName = (String) ((ArrayList) animatedTextHolder.items).get(selectedIndex);
            FilterDetailListener filterSelectListener = (FilterDetailListener) animatedTextHolder.listener;
            // The listener receives the index, not the name.
            filterSelectListener.onFilterSelected(selectedIndex);
        }else{
            animatedTextHolder.getClass();
        }

    }
}
