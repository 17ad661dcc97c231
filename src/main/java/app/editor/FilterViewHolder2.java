/*
 * Holds one filter row's name, background layout and thumbnail. The fields start null and are
 * assigned by FilterAdapter2.onCreateViewHolder right after construction.
 */
package app.editor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FilterViewHolder2 extends RecyclerView.ViewHolder {
    public TextView filterName;
    public RelativeLayout rootLayout;
    public ImageView thumbnail;

    public FilterViewHolder2(View view) {
        super(view);
    }
}
