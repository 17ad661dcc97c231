/*
 * Holder for one picked photo: a rounded image and a delete view, both assigned by the adapter
 * after construction.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

/** A picked photo in the in-app picker's strip, with its delete control. */
public final class SelectedImageViewHolder extends RecyclerView.ViewHolder {
    public RoundedImageView selectedImage;
    public ImageView deleteView;

    public SelectedImageViewHolder(View itemView) {
        super(itemView);
    }
}
