/*
 * Two checks on androidx helpers. A loader is given a FontRequest that nothing installed can
 * serve, and the failure must reach the callback's onFailed. An object is driven through activity
 * start, resume, pause and stop calls, and its lifecycle must stay RESUMED until the main looper
 * has run for TIMEOUT_MS, after which it drops to CREATED.
 */
package app.ui.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.provider.FontRequest;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;
import androidx.emoji2.text.n_2;
import androidx.lifecycle.F_2;
import androidx.lifecycle.Lifecycle;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bundled androidx runnables: emoji2's font metadata load and the process lifecycle's pause. */
@RunWith(RobolectricTestRunner.class)
public class AndroidxRunnablesTest {

    @Test
    public void aFontThatNoProviderServesReportsTheFailure() {
        AtomicReference<Throwable> failure = new AtomicReference<>();
        // The provider authority and package name point at nothing installed under Robolectric, so
        // the font lookup must fail.
        n_2 loader = new n_2(RuntimeEnvironment.getApplication(),
                new FontRequest("com.example.fonts", "com.example.fonts", "Noto Color Emoji Compat",
                        List.of(List.of(new byte[]{1}))));
        // Passing Runnable::run as the executor runs the load on the test thread, so the failure
        // is already recorded when load returns and no waiting is needed.
        loader.load(new EmojiCompat.MetadataRepoLoaderCallback() {
            @Override
            public void onLoaded(MetadataRepo metadataRepo) {
            }

            @Override
            public void onFailed(Throwable throwable) {
                failure.set(throwable);
            }
        }, Runnable::run);

        assertTrue(failure.get() instanceof RuntimeException);
        // The loader lets go of its callback once the load has ended.
        assertEquals(null, loader.v);
    }

    @Test
    public void theProcessPausesAndStopsOnlyAfterTheLastActivityLeft() {
        F_2 process = new F_2();
        process.activityStarted();
        process.activityResumed();
        assertEquals(Lifecycle.State.RESUMED, process.getLifecycle().getCurrentState());

        process.activityPaused();
        // Right after the last pause and stop the state is still RESUMED, because the step down is
        // delayed rather than applied at once.
        process.activityStopped();
        assertEquals(Lifecycle.State.RESUMED, process.getLifecycle().getCurrentState());
        // Advancing the main looper by exactly TIMEOUT_MS is enough for the delayed step to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(F_2.TIMEOUT_MS));

        // Reaching CREATED rather than STARTED shows that both the pause and the stop took effect
        // once the delay passed.
        assertEquals(Lifecycle.State.CREATED, process.getLifecycle().getCurrentState());
    }
}
