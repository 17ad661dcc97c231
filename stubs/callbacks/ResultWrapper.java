// Stands in for Firebase Remote Config's fetch() step that drops the fetch response once the
// fetch succeeded.
package callbacks;

import app.tasks.Task;
import app.tasks.SuccessContinuation;
import app.tasks.Tasks;

/** Kind 7: maps any result to a done task with a null result. */
public final class ResultWrapper implements SuccessContinuation {
    public final int kind;

    public ResultWrapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Task then(Object result) {
        return Tasks.forResult(null);
    }
}
