/*
 * Runs only while the owner's o field still refers to this instance; it then passes i.f of the
 * held future to i.t.b and, when that returns true, calls i.c on the owner.
 */
package app.concurrent;

import W0.i;

public final class Completer implements Runnable {
    public final i owner;
    public final com.google.common.util.concurrent.ListenableFuture future;

    public Completer(final i currentFuture, final com.google.common.util.concurrent.ListenableFuture nextFuture) {
        this.owner = currentFuture;
        this.future = nextFuture;
    }

    @Override
    public final void run() {
        if (this.owner.o != this) {
            return;
        }
        final Object value = i.f(this.future);
        if (i.t.b(this.owner, this, value)) {
            i.c(this.owner);
        }
    }
}
