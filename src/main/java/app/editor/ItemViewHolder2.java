/*
 * Holds a row's icon, label, two layouts and thumbnail. The public fields start null and must be
 * assigned before the row is bound.
 */
package app.editor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public ImageView selectedIcon;
    public TextView label;
    public RelativeLayout rootLayout;
    public RelativeLayout contentLayout;
    public ImageView thumbnail;

    public ItemViewHolder2(View view) {
        super(view);
    }
}
