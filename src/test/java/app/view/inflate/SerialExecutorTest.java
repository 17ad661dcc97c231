/*
 * Submits five tasks to SerialExecutor, built around an L1.g_2 instance, and checks that they ran
 * in submission order and that the executor's active field is null once all of them have finished.
 */
package app.view.inflate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bundled serial executor runs its tasks one after another in submission order. */
@RunWith(RobolectricTestRunner.class)
public class SerialExecutorTest {

    @Test
    public void tasksRunOneAtATimeInOrder() throws Exception {
        SerialExecutor executor = new SerialExecutor(new L1.g_2());
        // A copy-on-write list is used because the tasks may add to it from a thread other than
        // the test's.
        List<Integer> order = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(5);
        for (int i = 0; i < 5; i++) {
            int number = i;
            executor.execute(() -> {
                order.add(number);
                done.countDown();
            });
        }
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(List.of(0, 1, 2, 3, 4), order);
        // active may be cleared only after the last task has counted down, so the loop polls it
        // for up to about 500 ms (50 tries of 10 ms) before the final check.
        for (int i = 0; i < 50 && executor.active != null; i++) {
            Thread.sleep(10);
        }
        assertEquals(null, executor.active);
    }
}
