package update;

import android.content.Context;

/**
 * Holds the context the app-update notification is built from ({@code o}; Kotlin reads it as
 * {@code context}). Kind records which screen built it (4: splash).
 */
public final class UpdateHelper {
    public final Context o;
    public final int kind;

    public UpdateHelper(Context context, int kind) {
        this.o = context;
        this.kind = kind;
    }

    public Context getContext() {
        return this.o;
    }
}
