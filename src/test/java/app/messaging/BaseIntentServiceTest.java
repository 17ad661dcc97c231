/*
 * Tests BaseIntentService's start handling and TaskContinuation. A start takes an intent queued in
 * AppExecutors.d().s and hands it to handleIntent on a worker thread. The service stops itself
 * once no start is pending, and at once if nothing is queued. TaskContinuation is built two ways.
 * Around a context and a service intent, it passes accepted start results on and falls back to
 * binding after a refused one. Around d_2 and f_2, it returns the entry and leaves it in the
 * store.
 */
package app.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import app.tasks.Task;
import app.tasks.TaskImpl;
import app.tasks.Tasks;

import F4.d_2;
import F4.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bundled Firebase Messaging service base and its task continuation. */
@RunWith(RobolectricTestRunner.class)
public class BaseIntentServiceTest {

    /** A messaging service as the app would write one: it records what it handled. */
    public static final class RecordingService extends BaseIntentService {
        /**
         * Written on the worker thread and read by the test only after the latch, which orders the
         * write before the read.
         */
        final List<String> handled = new ArrayList<>();
        /**
         * Released after the first handled intent, so the test can wait for the worker without
         * guessing a sleep.
         */
        final CountDownLatch latch = new CountDownLatch(1);

        @Override
        public void handleIntent(Intent intent) {
            handled.add(intent.getAction());
            latch.countDown();
        }
    }

    @Test
    public void aStartHandlesTheQueuedIntentOnTheWorkerThenStops() throws Exception {
        RecordingService service = Robolectric.setupService(RecordingService.class);
        // The intent is queued before onStartCommand, since the start handles what is waiting in
        // this shared queue.
        AppExecutors.d().s.add(new Intent("com.google.firebase.MESSAGING_EVENT"));

        service.onStartCommand(new Intent(), 0, 7);

        assertTrue(service.latch.await(5, TimeUnit.SECONDS));
        assertEquals(List.of("com.google.firebase.MESSAGING_EVENT"), service.handled);
        // The only start finishes and stops the service.
        for (int i = 0; i < 50 && service.pendingCount != 0; i++) {
            Thread.sleep(20);
        }
        assertEquals(0, service.pendingCount);
        assertTrue(shadowOf(service).isStoppedBySelf());
        // onBind still returns a binder after the service has stopped itself.
        assertNotNull(service.onBind(new Intent()));
    }

    @Test
    public void aStartWithNothingQueuedStopsAtOnce() {
        RecordingService service = Robolectric.setupService(RecordingService.class);
        // With nothing queued, the start returns 2, the value of Service.START_NOT_STICKY, and
        // stops the service straight away.
        assertEquals(2, service.onStartCommand(new Intent(), 0, 1));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void continuationPassesStartResultsOnAndStoresFetchedEntries() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent().setComponent(new ComponentName(app, RecordingService.class));
        TaskContinuation continuation = new TaskContinuation(app, intent, false);
        // A start that was not refused (-1 = started) is handed on as it is.
        Task started = Tasks.forResult(-1);
        // The very same task object comes back, not a new one.
        assertEquals(started, continuation.then(started));

        // A refused start (402) falls back to binding; the result then reads 403.
        shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(), new android.os.Binder());
        TaskImpl fallback = (TaskImpl) continuation.then(Tasks.forResult(402));
        // Idle the main looper so the bind connection is delivered before the fallback's result is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(403, fallback.getResult());

        d_2 store = new d_2();
        f_2 entry = new f_2(Map.of("key", "value"));
        // onSuccessTask with a direct executor runs the continuation inline, so the result is
        // ready when the call returns.
        TaskImpl stored = Tasks.forResult(null).onSuccessTask(Runnable::run, new TaskContinuation(store, entry));
        assertEquals(entry, stored.getResult());
        assertEquals(entry, store.c.getResult());
    }
}
