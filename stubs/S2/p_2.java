// Stand-in for androidx concurrent-futures' AbstractResolvableFuture.AtomicHelper (shrunk name).
package S2;

import W0.d_2;
import W0.i;

import app.concurrent.Waiter;

/**
 * The compare-and-set steps of a resolvable future: a on its listeners, b on its value, c on its
 * waiters; h0 links a waiter to the next one and i0 records a waiter's thread.
 */
public abstract class p_2 {
    public abstract boolean a(i future, d_2 expect, d_2 update);

    public abstract boolean b(i future, Object expect, Object update);

    public abstract boolean c(i future, Waiter expect, Waiter update);

    public abstract void h0(Waiter waiter, Waiter next);

    public abstract void i0(Waiter waiter, Thread thread);
}
