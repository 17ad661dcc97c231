/*
 * Runs two scenarios on pairs of W0.i objects, where one is made to follow another through
 * setFuture. The first checks that a thread blocked in get is released with the source's value. It
 * also checks that listeners run once, in the order added, and that a late listener runs at once.
 * The second checks that a source's failure reaches the follower as the cause of an
 * ExecutionException, and that cancelling the follower cancels the source too.
 */
package app.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import W0.i;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The bundled concurrent-futures parts (helpers, Completer, Failure, Cancellation, Waiter) as the
 * resolvable future drives them.
 */
@RunWith(RobolectricTestRunner.class)
public class ResolvableFutureTest {

    @Test
    public void aFutureFollowingAnotherCompletesWithItAndRunsItsListeners() throws Exception {
        i source = new i();
        i follower = new i();
        List<String> events = new ArrayList<>();
        // Runnable::run as the executor runs each listener on the completing thread, so the order
        // of events is the order of running.
        follower.addListener(() -> events.add("first"), Runnable::run);
        follower.addListener(() -> events.add("second"), Runnable::run);
        assertTrue(follower.setFuture(source));
        assertTrue(follower.o instanceof Completer);

        // A waiter blocks in get() on another thread until the value arrives.
        Object[] got = new Object[1];
        // The one-element array lets the lambda hand back a result, since captured locals must be
        // effectively final. Exceptions are stored too, so the assertion shows them.
        Thread waiter = new Thread(() -> {
            try {
                got[0] = follower.get();
            } catch (Exception e) {
                got[0] = e;
            }
        });
        waiter.start();
        source.set("done");
        // join waits at most five seconds. If get never returned, got[0] stays null and the next
        // assertion fails.
        waiter.join(5000);

        assertEquals("done", got[0]);
        assertEquals("done", follower.get());
        // Both listeners added before completion ran exactly once, first before second.
        assertEquals(List.of("first", "second"), events);
        // A listener added after completion runs at once.
        follower.addListener(() -> events.add("late"), Runnable::run);
        assertEquals("late", events.get(2));
    }

    @Test
    public void failureAndCancellationReachTheFollower() throws Exception {
        i failing = new i();
        i follower = new i();
        follower.setFuture(failing);
        IllegalStateException cause = new IllegalStateException("broken");
        failing.setException(cause);
        try {
            follower.get();
            fail();
        } catch (ExecutionException e) {
            // assertSame requires the very exception passed to setException, not a copy.
            assertSame(cause, e.getCause());
        }

        i cancelled = new i();
        i other = new i();
        other.setFuture(cancelled);
        // cancel(true) on the follower returns true, and the cancellation reaches the source it
        // follows.
        assertTrue(other.cancel(true));
        assertTrue(cancelled.isCancelled());
        try {
            other.get();
            fail();
        } catch (CancellationException expected) {
            // cancelled
        }
        // After cancellation, set returns false.
        assertEquals(false, other.set("late"));
    }
}
