// Stand-in for a Dagger instance factory of Firebase's transport runtime (shrunk name): hands out
// the context it was built with.
package modules;

import android.content.Context;

/** A provider of one context. */
public final class ContextProvider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    public Context get() {
        return context;
    }
}
