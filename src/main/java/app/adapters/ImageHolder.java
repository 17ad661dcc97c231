/*
 * Plain holder for one rounded image view; it is not a RecyclerView holder.
 */
package app.adapters;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ImageHolder {
    public RoundedImageView image;
}
