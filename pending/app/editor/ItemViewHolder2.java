package app.editor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import v0.Q_2;

/**
 * The views are plain mutable fields and stay null until whoever creates the holder assigns them.
 */
public final class ItemViewHolder2 extends Q_2 {
    public ImageView imageViewMore;
    public TextView label;
    public RelativeLayout rootLayout;
    public RelativeLayout innerLayout;
    public ImageView thumbnail;

    public ItemViewHolder2(View view) {
        super(view);
    }
}
