/*
 * A completion listener that turns a finished remote-config task into two flags for a
 * FetchCompleteCallback: whether the task succeeded, and whether its result was TRUE.
 */
package callbacks;

import app.tasks.OnCompleteListener;
import app.tasks.Task;

import config.RemoteConfig;

import support.FetchCompleteCallback;

/**
 * The splash screen's listener for fetch-and-activate of the remote config: tells callback
 * whether the fetch succeeded and whether new values were activated. Kind 11 is the only kind.
 */
public final class ResultHandler implements OnCompleteListener {
    public final Object owner;
    public final RemoteConfig config;
    public final FetchCompleteCallback callback;
    public final int kind;

    public ResultHandler(Object owner, RemoteConfig config, FetchCompleteCallback callback, int kind) {
        this.owner = owner;
        this.config = config;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        boolean successful = task.isSuccessful();
        // A failed task never counts as updated, and getResult is read only after success; a null
        // or FALSE result gives false.
        boolean updated = successful && Boolean.TRUE.equals(task.getResult());
        // The callback is called exactly once per completion, with both flags.
        this.callback.onFetchComplete(successful, updated);
    }
}
