// Stand-in for androidx.core's ContentInfoCompat.Compat (private in the served jar) under the
// shrunk member names the bundled copy uses.
package inject;

import android.content.ClipData;
import android.view.ContentInfo;

/** The platform-specific view of a ContentInfoCompat. */
public interface ContentRefHolder {
    ClipData getClip2();

    int getFlags2();

    int getSource2();

    ContentInfo getContentInfo();
}
