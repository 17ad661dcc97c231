/*
 * Records the thread a command given to DirectExecutor.INSTANCE runs on, to show that the command
 * runs on the caller's own thread.
 */
package threading.direct;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The same-thread executor runs each command before execute returns. */
@RunWith(RobolectricTestRunner.class)
public class DirectExecutorTest {

    @Test
    public void runsCommandsAtOnceOnTheCallingThread() {
        List<Thread> threads = new ArrayList<>();
        DirectExecutor.INSTANCE.execute(() -> threads.add(Thread.currentThread()));
        // A one-element list proves the command ran exactly once and had finished before execute
        // returned; a deferred run would leave the list empty.
        assertEquals(List.of(Thread.currentThread()), threads);
    }
}
