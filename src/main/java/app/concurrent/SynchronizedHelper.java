/*
 * Implements the p_2 compare-and-set operations by locking on the i instance passed in: a, b and c
 * each compare one field (p, o and q respectively) with expect by reference and write update only
 * on a match, returning whether they did. h0 and i0 assign a Waiter's next and thread directly
 * without taking any lock.
 */
package app.concurrent;

import S2.p_2;

import W0.d_2;
import W0.i;

public final class SynchronizedHelper extends p_2 {

    @Override
    public final boolean a(final i future, final d_2 expect, final d_2 update) {
        synchronized (future) {
            if (future.p != expect) {
                return false;
            }
            future.p = update;
            return true;
        }
    }

    @Override
    public final boolean b(final i future, final Object expect, final Object update) {
        synchronized (future) {
            if (future.o != expect) {
                return false;
            }
            future.o = update;
            return true;
        }
    }

    @Override
    public final boolean c(final i future, final Waiter expect, final Waiter update) {
        synchronized (future) {
            if (future.q != expect) {
                return false;
            }
            future.q = update;
            return true;
        }
    }

    @Override
    public final void h0(final Waiter waiter, final Waiter next) {
        waiter.next = next;
    }

    @Override
    public final void i0(final Waiter waiter, final Thread thread) {
        waiter.thread = thread;
    }
}
