// Stand-in for Firebase Messaging's bind-fallback result continuation (kind 0 of a merged class).
package app.messaging;

import app.tasks.Continuation;
import app.tasks.Task;

/** After the bind fallback, the start result is 403 (delivered by binding). */
public final class BindResultContinuation implements Continuation {
    public final int kind;

    public BindResultContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return 403;
    }
}
