/*
 * Holds the four views of an album's photo grid, so callers use fields instead of looking views up
 * by id.
 */
package app.view.inflate;

import android.widget.GridView;
import android.widget.RelativeLayout;

/** Views of an album's photo grid (album_image): the grid, the back bar and the background. */
public final class AlbumImageBinding {
    public final RelativeLayout root;
    public final GridView grid;
    public final RelativeLayout actionLayout;
    public final RelativeLayout background;

    /**
     * The caller passes the views already inflated; this class only keeps them.
     */
    public AlbumImageBinding(RelativeLayout root, GridView grid, RelativeLayout actionLayout, RelativeLayout background) {
        this.root = root;
        this.grid = grid;
        this.actionLayout = actionLayout;
        this.background = background;
    }
}
