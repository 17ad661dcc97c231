/*
 * Holder for one strip icon; imageView starts null and the adapter assigns it.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/** Holds one icon of a camera filter strip. */
public final class IconViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public IconViewHolder(View itemView) {
        super(itemView);
    }
}
