/*
 * Checks that tapping the privacy-options icon on either home activity finishes that screen and
 * starts a new instance of the same class. Each test builds its activity through the full
 * lifecycle and passes the icon to one shared assertion. That assertion waits 1100 ms on the main
 * looper, clicks, drains the looper, and then inspects the finishing state and the next started
 * intent.
 */
package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import app.decor.AppState;
import com.sellerel.photoeditor.R;
import com.sellerel.photoeditor.activity.HomeActivity;
import com.sellerel.photoeditor.activity.HomeActivityNew;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The privacy-options icon of the two home screens: the consent form, then a fresh screen. */
@RunWith(RobolectricTestRunner.class)
public class HomePrivacyOptionsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void noRecentTap() {
        // AppState.lastClickTime is static and shared by every test, and zeroing it keeps one
        // test's click timing out of the next.
        AppState.lastClickTime = 0;
    }

    private void assertRestarted(Activity home, View privacyIcon) {
        // consent is obtained once the screen's consent update is done: the icon shows
        assertEquals(View.VISIBLE, privacyIcon.getVisibility());
        // Advance the main looper by 1100 ms, so that delayed work posted during setup runs before
        // the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        privacyIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the privacy-options form closed: the screen starts again
        assertTrue(home.isFinishing());
        // The restart is recognised only if the next started activity has the same class as the
        // one now finishing.
        Intent again = shadowOf(app).getNextStartedActivity();
        assertEquals(home.getClass().getName(), again.getComponent().getClassName());
    }

    @Test
    public void newHomeRestartsAfterThePrivacyOptionsForm() {
        HomeActivityNew home = Robolectric.buildActivity(HomeActivityNew.class).setup().get();
        assertRestarted(home, home.findViewById(R.id.adImage));
    }

    @Test
    public void olderHomeRestartsAfterThePrivacyOptionsForm() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertRestarted(home, home.privacyIcon);
    }
}
