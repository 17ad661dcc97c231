/*
 * Robolectric tests of the home screen's back-press exit dialog, found through DialogManager's
 * shared dialog field. One test presses back twice, tapping stay and then leave, and checks that
 * each tap closes the dialog and that only leave finishes home. The other gives a
 * RewardedAdManager a consent status of 1 and expects ExitDialogShower.a to open nothing.
 */
package app.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import app.decor.AppState;
import app.dialog.listeners.DialogManager;
import com.sellerel.photoeditor.R;
import com.sellerel.photoeditor.activity.HomeActivityNew;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Back on home: the ad manager's consent update brings the exit dialog once consent is obtained. */
@RunWith(RobolectricTestRunner.class)
public class ExitDialogShowerTest {
    private HomeActivityNew home;

    @Before
    public void openHome() {
        // The manager's dialog field outlives a test, so it is cleared before home opens.
        // Otherwise a dialog left over from an earlier test could satisfy these assertions.
        DialogManager.getInstance().dialog = null;
        home = Robolectric.buildActivity(HomeActivityNew.class).setup().get();
    }

    private Dialog pressBackAndTap(int button) {
        home.onBackPressed();
        // Read after the back press, so this is the dialog that press opened.
        Dialog dialog = DialogManager.getInstance().dialog;
        assertTrue(dialog.isShowing());
        // Runs 1.1 seconds of posted main-looper work before the tap, and zeroes
        // AppState.lastClickTime.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        AppState.lastClickTime = 0;
        dialog.findViewById(button).performClick();
        return dialog;
    }

    @Test
    public void backAsksBeforeLeavingStayKeepsHomeLeaveClosesTheApp() {
        assertFalse(pressBackAndTap(R.id.btnExitStay).isShowing());
        assertFalse(home.isFinishing());

        // Same home again: the first dialog is gone, so the helper checks the one this second back
        // press opens.
        assertFalse(pressBackAndTap(R.id.btnExitLeave).isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void noDialogUnlessConsentIsObtained() {
        RewardedAdManager adManager = new RewardedAdManager(13);
        R2.X_2 consent = new R2.X_2();
        consent.status = 1;
        adManager.consentInformation = consent;
        // With the status set to 1, the manager's dialog field must stay null after a.
        new ExitDialogShower(adManager, home).a();
        assertNull(DialogManager.getInstance().dialog);
    }
}
