/*
 * Implements the same p_2 operations as lock-free field updates through
 * AtomicReferenceFieldUpdater instances supplied by the caller: a goes through listenersUpdater, b
 * through valueUpdater and c through waitersUpdater, while h0 and i0 write through nextUpdater and
 * threadUpdater with lazySet.
 */
package app.concurrent;

import S2.p_2;

import W0.d_2;
import W0.i;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class UpdaterHelper extends p_2 {

    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * Stores the five updaters unchecked; which field each one targets is decided by whoever
     * builds them.
     */
    public UpdaterHelper(
            final AtomicReferenceFieldUpdater threadUpdater,
            final AtomicReferenceFieldUpdater nextUpdater,
            final AtomicReferenceFieldUpdater waitersUpdater,
            final AtomicReferenceFieldUpdater listenersUpdater,
            final AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final boolean a(final i future, final d_2 expect, final d_2 update) {
        AtomicReferenceFieldUpdater updater;
        // False is returned only after a failed compareAndSet is followed by a read showing a
        // value other than expect; while the field still reads expect, the swap is tried again.
        // Example: a competing writer stores another value, the read differs, and the method gives
        // false.
        do {
            updater = this.listenersUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }

    @Override
    public final boolean b(final i future, final Object expect, final Object update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.valueUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }

    @Override
    public final boolean c(final i future, final Waiter expect, final Waiter update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.waitersUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }

    @Override
    public final void h0(final Waiter waiter, final Waiter next) {
        // lazySet is an ordered write that other threads may observe later, unlike the plain
        // volatile assignment in SynchronizedHelper.
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void i0(final Waiter waiter, final Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }
}
