// Placeholder: the first-commit class waits in pending/app/collage/CollageView.java and replaces this file when its area is built.
package app.collage;

import android.content.Context;
import android.widget.RelativeLayout;

import app.databinding.CollageBinding;

/** Collage screen: holds the photo cells. */
public final class CollageView extends RelativeLayout {
    public CollageBinding binding;

    public CollageView(Context context) {
        super(context);
    }
}
