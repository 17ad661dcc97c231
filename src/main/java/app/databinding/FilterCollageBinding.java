// Placeholder: the collage area writes this binding; only the views the built files use so far.
package app.databinding;

import android.view.View;
import android.widget.ImageView;

/** Views of the collage filter screen. */
public final class FilterCollageBinding {
    public ImageView imgCollage;
    public View originalItem;
    public View noFilterLayout;
}
