package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/** Views of the photo editor screen. Only the views the built files use so far. */
public final class ImageEditBinding {
    public ImageView overlayLight;
    public RecyclerView effectRecycler;
    public View rlMainContent;
    public View originalItem;
    public ImageView imgMain;
}
