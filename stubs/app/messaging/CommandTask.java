// Stand-in for Firebase Messaging's intent-processing runnable (kind 0 of a merged class).
package app.messaging;

import android.content.Intent;

import app.tasks.TaskCompletionSource;

/** Handles one intent on the service's worker, then completes the task. */
public final class CommandTask implements Runnable {
    public final BaseIntentService service;
    public final Intent intent;
    public final TaskCompletionSource completion;
    public final int kind;

    public CommandTask(BaseIntentService service, Intent intent, TaskCompletionSource completion, int kind) {
        this.service = service;
        this.intent = intent;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            service.handleIntent(intent);
        } finally {
            completion.trySetResult(null);
        }
    }
}
