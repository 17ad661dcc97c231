/*
 * Checks MainThread and ThreadExecutor from the outside. A post to main must run on the main
 * looper once Robolectric idles it, and getInstance must return one object. mainExecutor must run
 * work on a thread whose name starts with arch_disk_io_, and a ThreadExecutor built with 1 must
 * run work on the caller's own thread.
 */
package app.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bundled arch task executor: main-thread posts and the disk-IO pool. */
@RunWith(RobolectricTestRunner.class)
public class MainThreadTest {

    @Test
    public void postToMainRunsOnTheMainLooper() {
        AtomicReference<Looper> ranOn = new AtomicReference<>();
        MainThread.getInstance().postToMain(() -> ranOn.set(Looper.myLooper()));
        // Robolectric's main looper runs posted work only when idled, so without this step ranOn
        // would still be null.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper(), ranOn.get());
        assertSame(MainThread.getInstance(), MainThread.getInstance());
    }

    @Test
    public void modeZeroRunsOnTheDiskPoolAndOtherModesInline() throws Exception {
        AtomicReference<String> pooled = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        MainThread.mainExecutor.execute(() -> {
            pooled.set(Thread.currentThread().getName());
            done.countDown();
        });
        // await returns false if five seconds pass first, which fails the test instead of hanging
        // it.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // The thread name is passed as the assertion message, so a failure shows which thread ran
        // the work.
        assertTrue(pooled.get(), pooled.get().startsWith("arch_disk_io_"));

        AtomicReference<Thread> inline = new AtomicReference<>();
        new ThreadExecutor(1).execute(() -> inline.set(Thread.currentThread()));
        // Inline running sets inline before execute returns, so no latch is needed here.
        assertEquals(Thread.currentThread(), inline.get());
    }
}
