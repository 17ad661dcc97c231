// Stand-in for androidx.core's InputContentInfoCompat API 25 implementation (private in the served
// jar): the platform InputContentInfo of a committed content.
package clips;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/** Wraps an InputContentInfo. */
public final class ClipDataCompat {
    public final InputContentInfo info;

    public ClipDataCompat(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }
}
