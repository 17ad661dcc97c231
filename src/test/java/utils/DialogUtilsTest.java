/*
 * Checks the order of the interstitial ad and the picture dialog when the home screen's crop tool
 * is tapped, for a free user and for a premium one. Setup runs the real start. The splash starts
 * from the package's launch intent, five seconds of main-looper time let the ad reach
 * InterstitialAdHolder's static field, and then the home activity opens. A new dialog is found by
 * comparing Robolectric's latest AlertDialog before and after the click.
 */
package utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import app.decor.AppState;
import app.imagecapture.MediaHelper;
import billing.BillingManager;
import com.sellerel.photoeditor.R;
import com.sellerel.photoeditor.activity.HomeActivityNew;
import com.sellerel.photoeditor.activity.SplashActivity;
import interstitial.InterstitialAdHolder;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The interstitial shown before a home tool's picture dialog. */
@RunWith(RobolectricTestRunner.class)
public class DialogUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private HomeActivityNew home;

    /**
     * The main looper does not run on its own here, so posted and delayed main-thread work runs
     * only as this moves its clock forward.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The app's start: the splash loads the interstitial on its way to the next screen. */
    @Before
    public void startAppThenHome() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        idleFor(5000);
        assertNotNull(InterstitialAdHolder.interstitialAd);
        home = Robolectric.buildActivity(HomeActivityNew.class).setup().get();
        idleFor(1100);
        AppState.lastClickTime = 0;
    }

    private AlertDialog tapCropTool() {
        // If the latest dialog is the same object before and after the click, the tap opened no
        // dialog, and that case returns null.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        home.findViewById(R.id.toolCrop).performClick();
        AlertDialog after = ShadowAlertDialog.getLatestAlertDialog();
        return after == before ? null : after;
    }

    @Test
    public void freeUsersToolShowsTheInterstitialThenThePictureDialog() {
        // the ad comes up; the dialog waits for its end
        assertNull(tapCropTool());
        idleFor(100);
        // shown and dismissed: the ad is used up, and the dialog is on screen
        assertNull(InterstitialAdHolder.interstitialAd);
        assertFalse(InterstitialAdHolder.isShowing);
        // The latest dialog is now the one that waited for the ad to close.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void premiumUsersToolOpensThePictureDialogAtOnce() {
        MediaHelper.isPremiumUnlocked(home);
        idleFor(100);
        BillingManager.billingClient.recordPurchase("yearly_39.99");
        idleFor(100);
        // Kept so the test can show later that the tap neither used nor replaced the ad loaded in
        // setup.
        m2.a_2 loaded = InterstitialAdHolder.interstitialAd;

        // The dialog must come from the click itself, with no looper time passing in between.
        AlertDialog dialog = tapCropTool();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // This is the same 100 ms that let the free user's ad show, so an ad shown late would
        // still be caught.
        idleFor(100);
        assertFalse(InterstitialAdHolder.isShowing);
        // assertSame checks that the holder keeps that very object, not just an equal one.
        assertSame(loaded, InterstitialAdHolder.interstitialAd);
    }
}
