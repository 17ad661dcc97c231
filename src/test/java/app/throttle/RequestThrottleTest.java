/*
 * Checks that a report passed to RequestThrottle.submit completes the given TaskCompletionSource
 * with that same report object, and that the throttle's token count is back at zero once nothing
 * is queued.
 */
package app.throttle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import S1.r_2;

import app.tasks.TaskCompletionSource;

import b4.a_2;

import com.google.android.gms.internal.ads.wi;

import d4.t0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bundled Crashlytics report queue: a report handed to the transport completes its task. */
@RunWith(RobolectricTestRunner.class)
public class RequestThrottleTest {

    @Test
    public void aSubmittedReportCompletesItsTaskOnceTheTransportTookIt() {
        // The capacity assertion below expects 10, the first number passed in here.
        RequestThrottle throttle = new RequestThrottle(new r_2("FirebaseCrashlytics"), new i4.a_2(10, 1.2, 60), new wi());
        assertEquals(10, throttle.capacity);
        a_2 report = new a_2(new t0_2("crash"), "session-1");
        TaskCompletionSource completion = new TaskCompletionSource();

        throttle.submit(report, completion);

        // Nothing here waits or idles a looper, so submit must already have completed the task by
        // the time it returns.
        assertTrue(completion.task.isSuccessful());
        assertSame(report, completion.task.getResult());
        // An empty queue lets the tokens fall, never below zero.
        assertEquals(0, throttle.currentTokens());
    }
}
