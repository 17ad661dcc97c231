// Stand-in for androidx.core's HandlerCompat async-handler helper (API 28+ branch).
package handlers;

import android.os.Handler;
import android.os.Looper;

/** Builds a handler whose messages are asynchronous (not held by sync barriers). */
public final class AsyncHandlers {
    private AsyncHandlers() {
    }

    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
