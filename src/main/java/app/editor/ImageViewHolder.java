/*
 * Holds an image row's container and thumbnail; both start null, as the constructor only passes
 * the view up.
 */
package app.editor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class ImageViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public RelativeLayout container;
    public ImageView thumbnail;

    public ImageViewHolder(View view) {
        super(view);
    }
}
