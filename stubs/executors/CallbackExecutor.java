// Stand-in for a shrunk merged Executor of androidx.privacysandbox; kind 1 runs each command at once.
package executors;

import java.util.concurrent.Executor;

/** Kind 1 (the only one used): runs the command on the thread that delivers it. */
public final class CallbackExecutor implements Executor {
    public final int kind;

    public CallbackExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
