package app.editor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import v0.Q_2;

/**
 * These fields stay null until FilterAdapter2 assigns them right after inflating the row.
 */
public final class FilterViewHolder2 extends Q_2 {
    public TextView filterName;
    public RelativeLayout rootLayout;
    public ImageView thumbnail;

    public FilterViewHolder2(View view) {
        super(view);
    }
}
