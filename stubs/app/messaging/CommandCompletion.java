// Stand-in for Firebase Messaging's intent-done listener (kind 0 of a merged class).
package app.messaging;

import android.content.Intent;

import app.tasks.OnCompleteListener;
import app.tasks.Task;

/** When the intent's task completes, tells the service one start is finished. */
public final class CommandCompletion implements OnCompleteListener {
    public final BaseIntentService service;
    public final int kind;
    public final Intent intent;

    public CommandCompletion(BaseIntentService service, int kind, Intent intent) {
        this.service = service;
        this.kind = kind;
        this.intent = intent;
    }

    @Override
    public void onComplete(Task task) {
        service.stopIfDone(intent);
    }
}
