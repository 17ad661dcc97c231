/*
 * Tests four behaviours of MultiCallback, chosen by its constructor. It reads Firebase Sessions
 * settings from application metadata. Its kind-7 target is a main-looper handler that posts
 * asynchronous messages. Its kind-0 continuation snapshots a collection. Given a G_2, it delivers
 * permission answers to the fragment that asked, found through fragments.C and fragments.c.active.
 * Each test builds its own instances, so no state is shared between tests.
 */
package app.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.D_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.G_2;

import app.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The library roles of the merged callback: Firebase Sessions' local settings, the async main
 * handler, a task continuation, the fragment manager's permission answers.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiCallbackTest {

    @Test
    public void sessionsSettingsComeFromTheManifestMetadataAndStayUnsetWithout() {
        Application app = RuntimeEnvironment.getApplication();
        // With no metadata, the enabled flag is null rather than false, so an unset value stays
        // distinguishable from off.
        assertNull(new MultiCallback(app).isSessionsEnabled());
        Bundle metaData = new Bundle();
        metaData.putBoolean("firebase_sessions_enabled", false);
        metaData.putDouble("firebase_sessions_sampling_rate", 0.25);
        metaData.putInt("firebase_sessions_sessions_restart_timeout", 1800);
        // The metadata goes into the package info first, and a new MultiCallback is built
        // afterwards to see it.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        MultiCallback settings = new MultiCallback(app);
        assertEquals(Boolean.FALSE, settings.isSessionsEnabled());
        assertEquals(0.25, settings.getSessionsSamplingRate(), 0.0);
        // The restart timeout is stored as the whole number 1800 and comes back, in field a, as a
        // Kotlin Duration of 1800 seconds.
        assertEquals(DurationKt.toDuration(1800, DurationUnit.SECONDS), settings.getSessionsRestartTimeout().a);
    }

    @Test
    public void kindSevenPostsAsynchronousMessagesOnTheMainLooper() {
        // Kind 7 exposes its handler through target, and that handler must be bound to the main
        // looper.
        Handler handler = (Handler) new MultiCallback(7).target;
        assertEquals(Looper.getMainLooper(), handler.getLooper());
        Message message = Message.obtain(handler, () -> { });
        handler.sendMessage(message);
        // A message sent through this handler comes out marked asynchronous, so sync barriers do
        // not hold it back.
        assertTrue(message.isAsynchronous());
    }

    @Test
    public void theContinuationReturnsACopyOfTheCollectedItems() throws Exception {
        MultiCallback callback = new MultiCallback(0);
        // Kind 0's target is a collection. Adding b, a, b keeps only b and a, so duplicates are
        // dropped and insertion order is kept.
        Collection<String> items = (Collection<String>) callback.target;
        items.addAll(Arrays.asList("b", "a", "b"));
        app.tasks.Task result = (app.tasks.Task) callback.then(Tasks.forResult(null));
        // Adding c after then() leaves the result unchanged, which shows the result is a copy
        // taken when then() ran.
        items.add("c");
        assertEquals(Arrays.asList("b", "a"), (List<?>) result.getResult());
    }

    @Test
    public void theAnswerToAPermissionPromptReachesTheFragmentThatAsked() {
        List<Object> heard = new ArrayList<>();
        Fragment asking = new Fragment() {
            @Override
            public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                heard.add(requestCode);
                heard.add(Arrays.asList(permissions));
                heard.add(Arrays.toString(grantResults));
            }
        };
        G_2 fragments = new G_2();
        fragments.c.active.put("asking", asking);
        // A pending request for the key asking with request code 7; the answer is routed to the
        // fragment stored under that key.
        fragments.C.add(new D_2("asking", 7));
        Map<String, Boolean> answer = new LinkedHashMap<>();
        // A LinkedHashMap keeps insertion order, so each permission lines up with its result in
        // the arrays the fragment receives.
        answer.put(Manifest.permission.CAMERA, true);
        answer.put(Manifest.permission.RECORD_AUDIO, false);

        new MultiCallback(fragments, 0).onActivityResult(answer);
        // Granted becomes 0 and denied becomes -1, the PackageManager grant and deny values, in
        // map order.
        assertEquals(Arrays.asList(7, Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), "[0, -1]"), heard);
        // The answered request is taken off the pending queue.
        assertTrue(fragments.C.isEmpty());
    }
}
