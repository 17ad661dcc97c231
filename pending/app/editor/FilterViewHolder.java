package app.editor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import v0.Q_2;

/**
 * Fields stay null until FilterAdapter.e assigns them from the inflated item view.
 */
public final class FilterViewHolder extends Q_2 {
    public ImageView thumbnail;
    public TextView filterName;
    public RelativeLayout itemLayout;

    public FilterViewHolder(View view) {
        super(view);
    }
}
