/*
 * Holds the thumbnail, name and layout views of one filter row. FilterAdapter.onCreateViewHolder
 * fills these fields right after construction.
 */
package app.editor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FilterViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public TextView filterName;
    public RelativeLayout itemLayout;

    public FilterViewHolder(View view) {
        super(view);
    }
}
