/*
 * RecyclerView row holder whose container and imageView fields stay null after construction until
 * something assigns them.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageContainerViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout container;
    public ImageView imageView;

    public ImageContainerViewHolder(View view) {
        super(view);
    }

}
