// Stand-in for a Play in-app update class merged under this name: it holds the context the
// update check and its notification work with.
package update;

import android.content.Context;

/** Holds the context of an update check; kind picks the merged role. */
public final class UpdateHelper {
    public final Context context;
    public final int kind;

    public UpdateHelper(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
