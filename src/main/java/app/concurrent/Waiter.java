package app.concurrent;

import W0.i;

public final class Waiter {
    public static final Waiter SENTINEL;
    public volatile Thread thread;
    public volatile Waiter next;

    static {
        // SENTINEL records no thread.
        SENTINEL = new Waiter(0);
    }

    /**
     * Records the calling thread through the active helper i.t.
     */
    public Waiter() {
        i.t.i0(this, Thread.currentThread());
    }

    // Creates a waiter without recording the current thread.
    public Waiter(int unused) {}
}
