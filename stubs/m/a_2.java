// Stand-in for a shrunk merged Executor of Firebase Messaging; kind 1 runs each command at once.
package m;

import java.util.concurrent.Executor;

/** Kind 1 (the only one used): runs the command on the calling thread. */
public final class a_2 implements Executor {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
