package app.throttle;

import B4.p_2;

import P1.f_2;

import b4.A_2;

import app.tasks.TaskCompletionSource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * On success, optionally waits up to two seconds on a latch before passing the request to
 * callback.trySetResult. An exception goes only to callback.trySetException, and the result is not
 * set.
 */
public final class DelayedCompletionCallback implements f_2 {
    public final RequestThrottle throttle;
    public final TaskCompletionSource callback;
    public final boolean delayed;
    public final b4.a_2 request;

    public DelayedCompletionCallback(RequestThrottle throttle, TaskCompletionSource callback, boolean delayed, b4.a_2 request) {
        this.throttle = throttle;
        this.callback = callback;
        this.delayed = delayed;
        this.request = request;
    }

    @Override
    public final void b(Exception exception) {
        // Throws NullPointerException here if no throttle was supplied, before either callback
        // runs.
        throttle.getClass();
        TaskCompletionSource callback = this.callback;

        if (exception != null) {
            callback.trySetException(exception);
        } else {
            if (delayed) {
                // The latch starts at one and is handed to a new thread with the throttle and 10.
                // The wait below ends when the count reaches zero or two seconds pass.
                CountDownLatch latch = new CountDownLatch(1);
                new Thread(new p_2(throttle, 10, latch)).start();

                TimeUnit unit = TimeUnit.SECONDS;
                ExecutorService executor = A_2.a;

                boolean interrupted = false;
                try {
                    long remaining = unit.toNanos(2);
                    // The deadline is fixed once, so a wait resumed after an interrupt gets only
                    // the time left. A non-positive remaining makes await return at once.
                    long end = System.nanoTime() + remaining;

                    while (true) {
                        try {
                            // Waits up to two seconds; an interrupt does not end the wait and is restored afterwards
                            latch.await(remaining, TimeUnit.NANOSECONDS);
                            break;
                        } catch (InterruptedException e) {
                            remaining = end - System.nanoTime();
                            interrupted = true;
                        }
                    }
                } finally {
                    if (interrupted) Thread.currentThread().interrupt();
                }
            }
            // Runs whether the latch reached zero or the wait timed out, because await's result is
            // ignored.
            callback.trySetResult(request);
        }
    }
}
