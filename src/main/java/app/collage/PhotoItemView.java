// Placeholder: the first-commit class waits in pending/app/collage/PhotoItemView.kt and replaces this file when its area is built.
package app.collage;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/** One photo cell of a collage. */
public class PhotoItemView extends AppCompatImageView {
    public PhotoItemView(Context context) {
        super(context);
    }
}
