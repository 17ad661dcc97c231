// Stand-in for a shrunk merged Crashlytics runnable; kind 10 forces the queued reports out, then
// counts the latch down.
package B4;

import java.util.concurrent.CountDownLatch;

/** Kind 10 (the only one used): the log transport holds nothing back, so it counts down at once. */
public final class p_2 implements Runnable {
    public final Object queue;
    public final int kind;
    public final CountDownLatch latch;

    public p_2(Object queue, int kind, CountDownLatch latch) {
        this.queue = queue;
        this.kind = kind;
        this.latch = latch;
    }

    @Override
    public void run() {
        // It only counts down; queue and kind are never read.
        latch.countDown();
    }
}
