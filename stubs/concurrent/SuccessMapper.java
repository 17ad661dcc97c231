// Stands in for Firebase's direct executor (FirebaseExecutors.directExecutor), which Remote
// Config's fetch chain runs its result mapping on.
package concurrent;

import java.util.concurrent.Executor;

/** Runs each command at once on the calling thread. */
public enum SuccessMapper implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
