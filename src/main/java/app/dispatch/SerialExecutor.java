/*
 * Runs each command synchronously inside execute, on the caller's thread, so a command finishes
 * before execute returns and any exception it throws reaches the caller.
 */
package app.dispatch;

import java.util.concurrent.Executor;

/**
 * Runs each command at once on the thread that hands it over, so commands run one after another
 * in the order given. Kind records which use built it (2: the task code's direct executor).
 */
public final class SerialExecutor implements Executor {
    public final int kind;

    public SerialExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
