/*
 * Finds the views of the collage filter screen once, in the constructor, and keeps them in final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellerel.photoeditor.R;

/** Views of the collage filter screen (activity_filter_collage). */
public final class FilterCollageBinding {
    public final View root;
    public final ImageView imgCollage;
    /** The "original" tile; it is also the no-filter layout that shows which tile is chosen. */
    public final View originalItem;
    public final View noFilterLayout;
    public final RecyclerView filterRecycler;
    public final View backButton;
    public final View saveButton;

    public FilterCollageBinding(View root) {
        this.root = root;
        this.imgCollage = root.findViewById(R.id.imgCollage);
        this.originalItem = root.findViewById(R.id.originalItem);
        // The same view object as originalItem, not a separate lookup, so a change through either
        // field affects both.
        this.noFilterLayout = this.originalItem;
        this.filterRecycler = root.findViewById(R.id.filterRecycler);
        // Back and save use the ids filterBack and filterSave.
        this.backButton = root.findViewById(R.id.filterBack);
        this.saveButton = root.findViewById(R.id.filterSave);
    }
}
