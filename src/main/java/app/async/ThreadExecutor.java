package app.async;

import java.util.concurrent.Executor;

/**
 * Mode 0 queues tasks on the shared fixed pool of four threads; any other mode runs each task
 * before execute returns.
 */
public final class ThreadExecutor implements Executor {
    public final int mode;

    public ThreadExecutor(int mode) {
        this.mode = mode;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        switch (mode) {
            case 0:
                // Hand the task to the shared background pool.
                MainThread.getInstance().handlers.executor.execute(command);
                return;
            default:
                // Run the task on the calling thread.
                command.run();
                return;
        }
    }
}
