// Stand-in for a Dagger module holder of Firebase's transport runtime (shrunk name): the module
// that carries the application context a @Provides method hands out.
package modules;

import android.content.Context;

/** Holds the module whose context is provided. */
public class ContextHolder {
    public final Module module;

    public ContextHolder(Context context) {
        this.module = new Module(context);
    }

    /** The module: just the context. */
    public static final class Module {
        public final Context context;

        public Module(Context context) {
            this.context = context;
        }
    }
}
