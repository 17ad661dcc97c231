/*
 * A plain holder for an album row; the constructor leaves the three views null, so the adapter
 * must find and assign them.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** An album of the gallery (EditorItemAdapter kind 3): title, photo count and first photo. */
public final class AlbumViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView count;
    public ImageView thumbnail;

    public AlbumViewHolder(View itemView) {
        super(itemView);
    }
}
