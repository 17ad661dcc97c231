/*
 * RecyclerView row holder whose layout and imageView fields stay null after construction until
 * something assigns them.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageRelativeViewHolder extends RecyclerView.ViewHolder {

    public RelativeLayout layout;
    public ImageView imageView;

    public ImageRelativeViewHolder(View view) {
        super(view);
    }

}
