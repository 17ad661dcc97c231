// Stand-in for androidx.core's ContextCompat colour lookup under the name a merged class uses.
package content;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** getColor hands on to ContextCompat.getColor. */
public final class ContextColors {
    private ContextColors() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
