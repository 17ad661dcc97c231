// Placeholder: the first-commit class waits in pending/app/adapters/ItemClickListener.java and replaces this file when its area is built.
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.decor.AppState;
import app.editor.OptionAdapter;

/**
 * One handler for three adapters. Here only type 0 (owner is an OptionAdapter of colours) and
 * type 1 (owner is a ChoiceListAdapter of names).
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter owner;
    public final int position;
    public ItemClickListener(RecyclerView.Adapter owner, int position, int type) {
        this.type=type;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (type){
            case 0:
                OptionAdapter optionAdapter = (OptionAdapter) owner;
                l6.h_2.f("this$0",optionAdapter);
                // When clicks are not allowed, nothing changes and no listener is called.
                if (AppState.isClickAllowed()) {
                    // The selection is stored before the listener check, so it stays even if the
                    // throw follows.
                    optionAdapter.selectedPosition = position;
                    ColorClickListener colorListener = (ColorClickListener) optionAdapter.activity;
                    if (colorListener == null) {
                        l6.h_2.l("colorClicklistener");
                        throw null;
                    }
                    l6.h_2.c(v);
                    // items must be a String array. selectedPosition equals position here.
                    colorListener.onColorSelected(v, ((String[]) optionAdapter.items)[optionAdapter.selectedPosition]);
                    optionAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 1:
                ChoiceListAdapter choiceListAdapter = (ChoiceListAdapter) owner;
                l6.h_2.f("this$0",choiceListAdapter);
                if (AppState.isClickAllowed()) {
                    // The index is stored before the listener check and survives the throw.
                    choiceListAdapter.selectedIndex = position;
                    FilterNameClickListener filterListener = choiceListAdapter.listener;
                    if (filterListener == null) {
                        l6.h_2.l("filterNameClickListener");
                        throw null;
                    }
                    l6.h_2.c(v);
                    filterListener.onFilterNameClicked(v, choiceListAdapter.selectedIndex);
                    choiceListAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
