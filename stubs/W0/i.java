// Stand-in for androidx concurrent-futures' AbstractResolvableFuture (its state is private in the
// served jar): the future whose parts are the bundled copies in app.concurrent.
package W0;

import S2.p_2;

import app.concurrent.Cancellation;
import app.concurrent.Completer;
import app.concurrent.Failure;
import app.concurrent.SynchronizedHelper;
import app.concurrent.UpdaterHelper;
import app.concurrent.Waiter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;

/**
 * A future completed from outside: {@code o} holds the value (null while pending, a Completer
 * while it follows another future, a Cancellation, a Failure or the value), {@code p} the
 * listeners and {@code q} the waiting threads. set, setException, setFuture and cancel complete
 * it; then the waiters wake and each listener runs on its executor.
 */
public class i implements ListenableFuture {
    public static final boolean r = Boolean.getBoolean("guava.concurrent.generate_cancellation_cause");
    public static final p_2 t;
    private static final Object NULL = new Object();

    static {
        p_2 helper;
        try {
            helper = new UpdaterHelper(
                    AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Thread.class, "thread"),
                    AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Waiter.class, "next"),
                    AtomicReferenceFieldUpdater.newUpdater(i.class, Waiter.class, "q"),
                    AtomicReferenceFieldUpdater.newUpdater(i.class, d_2.class, "p"),
                    AtomicReferenceFieldUpdater.newUpdater(i.class, Object.class, "o"));
        } catch (Throwable e) {
            helper = new SynchronizedHelper();
        }
        t = helper;
    }

    public volatile Object o;
    public volatile d_2 p;
    public volatile Waiter q;

    public boolean set(Object value) {
        if (t.b(this, null, value == null ? NULL : value)) {
            c(this);
            return true;
        }
        return false;
    }

    /**
     * throwable is not null-checked here, while AbstractResolvableFuture rejects a null throwable.
     */
    public boolean setException(Throwable throwable) {
        if (t.b(this, null, new Failure(throwable))) {
            c(this);
            return true;
        }
        return false;
    }

    /** Follows future: completes like it once it completes. */
    public boolean setFuture(ListenableFuture future) {
        Object value = this.o;
        if (value == null) {
            if (future.isDone()) {
                if (t.b(this, null, f(future))) {
                    c(this);
                    return true;
                }
                return false;
            }
            Completer completer = new Completer(this, future);
            if (t.b(this, null, completer)) {
                // If addListener throws, the exception escapes and the Completer stays as the
                // value; AbstractResolvableFuture stores that throwable as a Failure instead.
                future.addListener(completer, Runnable::run);
                return true;
            }
            value = this.o;
        }
        if (value instanceof Cancellation) {
            future.cancel(((Cancellation) value).cancelled);
        }
        return false;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        Object value = this.o;
        if (value == null || value instanceof Completer) {
            Cancellation cancellation = r
                    ? new Cancellation(mayInterruptIfRunning, new CancellationException("Future.cancel() was called."))
                    : (mayInterruptIfRunning ? Cancellation.CANCELLED : Cancellation.NOT_CANCELLED);
            // Only one attempt is made, so a value that changed since it was read gives false.
            // AbstractResolvableFuture retries while the value is a Completer, and it completes
            // before cancelling the followed future.
            if (t.b(this, value, cancellation)) {
                if (value instanceof Completer) {
                    ((Completer) value).future.cancel(mayInterruptIfRunning);
                }
                c(this);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isCancelled() {
        return this.o instanceof Cancellation;
    }

    @Override
    public boolean isDone() {
        Object value = this.o;
        return value != null && !(value instanceof Completer);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        while (!isDone()) {
            Waiter waiter = new Waiter();
            Waiter head = this.q;
            t.h0(waiter, head);
            if (t.c(this, head, waiter)) {
                while (!isDone()) {
                    // An interrupt throws at once and leaves this waiter linked, while
                    // AbstractResolvableFuture unlinks it.
                    LockSupport.park(this);
                    if (Thread.interrupted()) {
                        throw new InterruptedException();
                    }
                }
            }
        }
        return getDoneValue(this.o);
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (!isDone()) {
            long remaining = end - System.nanoTime();
            if (remaining <= 0) {
                throw new TimeoutException();
            }
            // Wakes by polling, at most once a millisecond, instead of linking a waiter to be
            // unparked as AbstractResolvableFuture's timed get does.
            LockSupport.parkNanos(this, Math.min(remaining, 1_000_000L));
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }
        }
        return getDoneValue(this.o);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // Neither listener nor executor is null-checked, unlike in AbstractResolvableFuture.
        d_2 head = this.p;
        if (head != d_2.TOMBSTONE) {
            d_2 entry = new d_2(listener, executor);
            do {
                entry.next = head;
                if (t.a(this, head, entry)) {
                    return;
                }
                head = this.p;
            } while (head != d_2.TOMBSTONE);
        }
        executor.execute(listener);
    }

    private static Object getDoneValue(Object value) throws ExecutionException {
        if (value instanceof Cancellation) {
            CancellationException exception = new CancellationException("Task was cancelled.");
            exception.initCause(((Cancellation) value).cause);
            throw exception;
        }
        if (value instanceof Failure) {
            throw new ExecutionException(((Failure) value).exception);
        }
        return value == NULL ? null : value;
    }

    /** getFutureValue: the value another future completed with, in this class's encoding. */
    public static Object f(ListenableFuture future) {
        if (future instanceof i) {
            Object value = ((i) future).o;
            if (value instanceof Cancellation && ((Cancellation) value).cancelled) {
                Cancellation cancellation = (Cancellation) value;
                value = cancellation.cause != null
                        ? new Cancellation(false, (CancellationException) cancellation.cause)
                        : Cancellation.NOT_CANCELLED;
            }
            return value;
        }
        boolean wasCancelled = future.isCancelled();
        if (!r && wasCancelled) {
            return Cancellation.NOT_CANCELLED;
        }
        try {
            // This is a plain get, not an uninterruptible one, so an interrupt becomes a Failure
            // holding an InterruptedException.
            Object value = future.get();
            return value == null ? NULL : value;
        } catch (ExecutionException e) {
            return new Failure(e.getCause());
        } catch (CancellationException e) {
            return new Cancellation(false, e);
        } catch (Throwable e) {
            return new Failure(e);
        }
    }

    /** complete: wakes the waiters and runs the listeners, oldest first. */
    public static void c(i future) {
        Waiter head;
        do {
            head = future.q;
        } while (!t.c(future, head, Waiter.SENTINEL));
        for (Waiter waiter = head; waiter != null; waiter = waiter.next) {
            Thread thread = waiter.thread;
            if (thread != null) {
                waiter.thread = null;
                LockSupport.unpark(thread);
            }
        }
        d_2 listeners;
        do {
            listeners = future.p;
        } while (!t.a(future, listeners, d_2.TOMBSTONE));
        d_2 reversed = null;
        while (listeners != null) {
            d_2 next = listeners.next;
            listeners.next = reversed;
            reversed = listeners;
            listeners = next;
        }
        for (d_2 listener = reversed; listener != null; listener = listener.next) {
            // An executor that throws stops the rest of the listeners. AbstractResolvableFuture
            // catches RuntimeException for each listener and first runs its afterDone hook.
            listener.executor.execute(listener.task);
        }
    }
}
