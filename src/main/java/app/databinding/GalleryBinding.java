/*
 * Holds the views of the gallery's album screen exactly as its creator passes them in; every field
 * is final, so the set is fixed once constructed.
 */
package app.databinding;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view binding of the gallery's album list (fragment_gallery): the root, the album list, the
 * progress bar and the "no photos" view.
 */
public final class GalleryBinding {
    public final RelativeLayout root;
    public final RecyclerView albumList;
    public final ProgressBar progressBar;
    public final RelativeLayout noDataView;

    /**
     * The recyclerView argument is stored as albumList.
     */
    public GalleryBinding(RelativeLayout root, RecyclerView recyclerView, ProgressBar progressBar, RelativeLayout noDataView) {
        this.root = root;
        this.albumList = recyclerView;
        this.progressBar = progressBar;
        this.noDataView = noDataView;
    }
}
