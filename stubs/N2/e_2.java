// Stand-in for the app set ID source of Google Play services (shrunk name).
package N2;

import java.util.UUID;

import app.tasks.Task;
import app.tasks.TaskCompletionSource;

/** Gives this app's app set ID, made once per source. */
public final class e_2 {
    private final String id = UUID.randomUUID().toString();

    /** getAppSetIdInfo */
    public Task b() {
        TaskCompletionSource source = new TaskCompletionSource();
        // The result is a bare String, not an AppSetIdInfo.
        source.setResult(id);
        return source.task;
    }
}
