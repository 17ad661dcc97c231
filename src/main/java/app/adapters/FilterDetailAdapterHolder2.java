package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of a filter detail list. */
public class FilterDetailAdapterHolder2 extends RecyclerView.ViewHolder {
    public FilterDetailAdapterHolder2(View itemView) {
        super(itemView);
    }
}
