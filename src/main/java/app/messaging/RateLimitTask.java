package app.messaging;

import app.view.inflate.SerialExecutor;

/**
 * A task posted to run later, by kind. 9: one task of a SerialExecutor (target), which runs the
 * wrapped runnable (arg) and then hands the executor its next task.
 */
public final class RateLimitTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public RateLimitTask(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind == 9) {
            try {
                ((Runnable) arg).run();
            } finally {
                ((SerialExecutor) target).scheduleNext();
            }
        }
    }
}
