/*
 * Opens AdBannerDialogFragment over a Host activity that records each position it is told of, and
 * checks five things: the banner, the option path, the close path, hiding for premium users and
 * the locale. Billing singletons are reset before each host starts. A premium purchase is recorded
 * directly through the billing client, and DialogBannerHolder.adView is compared with the view the
 * dialog places in its banner frame. Each interaction is followed by a short looper idle so that
 * posted UI work runs.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import app.imagecapture.MediaHelper;
import app.listeners.ClickCallback;
import billing.BillingManager;
import ads.DialogBannerHolder;
import com.sellerel.photoeditor.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The options dialog with its banner, over a screen that hears its options. */
@RunWith(RobolectricTestRunner.class)
public class AdBannerDialogFragmentTest {

    /** A screen hosting the dialog; it keeps the options it hears. */
    public static class Host extends FragmentActivity implements ClickCallback {
        /**
         * Kept in arrival order, so a test can check exactly which options arrived and that close
         * added none.
         */
        final List<Integer> clicked = new ArrayList<>();

        @Override
        public void onFragmentClick(int position) {
            clicked.add(position);
        }

        @Override
        public void onFragmentClosed() {
        }
    }

    private Host host;

    @Before
    public void openScreen() {
        // the app's own start (its billing connection) settles first
        shadowOf(Looper.getMainLooper()).idle();
        // Static billing state would otherwise carry over between tests, so each host starts
        // billing from scratch.
        BillingManager.instance = null;
        BillingManager.billingClient = null;
        host = Robolectric.buildActivity(Host.class).setup().get();
    }

    private static void idle() {
        // Runs posted work due within 100 ms of fake time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private AdBannerDialogFragment open() {
        AdBannerDialogFragment dialog = new AdBannerDialogFragment();
        // The dialog is added into the content view and committed at once, so requireView works
        // right after open returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, dialog).commitNow();
        idle();
        return dialog;
    }

    private static View view(AdBannerDialogFragment dialog, int id) {
        return dialog.requireView().findViewById(id);
    }

    @Test
    public void freeUserSeesTheBannerAndAnOptionReachesTheScreenAndCloseDestroysTheBanner() {
        AdBannerDialogFragment dialog = open();
        FrameLayout banner = (FrameLayout) view(dialog, R.id.adaptive_banner_ad_dialog);
        // The view in the banner frame is the very object the holder keeps.
        assertSame(DialogBannerHolder.adView, banner.getChildAt(0));
        assertEquals(View.VISIBLE, view(dialog, R.id.adaptive_banner_ad_container_dialog).getVisibility());
        assertEquals(View.GONE, view(dialog, R.id.txv_adaptive_banner_ad_loading_dialog).getVisibility());

        view(dialog, R.id.secondOption).performClick();
        idle();
        assertEquals(List.of(2), host.clicked);
        // One option click both reports position 2 to the host and removes the dialog.
        assertFalse(dialog.isAdded());

        dialog = open();
        // Captured before close, so the destroyed check targets the banner that this dialog
        // showed.
        d2.h_2 shownBanner = DialogBannerHolder.adView;
        view(dialog, R.id.imgClose).performClick();
        idle();
        assertTrue(shownBanner.isDestroyed());
        assertFalse(dialog.isAdded());
        // Close adds no position to the host's list.
        assertEquals(List.of(2), host.clicked);
    }

    @Test
    public void premiumUserSeesNoBanner() {
        // Asking for the premium state first sets up BillingManager.billingClient, which the
        // recordPurchase call needs.
        MediaHelper.isPremiumUnlocked(host);
        idle();
        BillingManager.billingClient.recordPurchase("yearly_39.99");
        idle();
        // Clears the banner left by earlier setup, so the null check below shows that this dialog
        // made none.
        DialogBannerHolder.adView = null;

        AdBannerDialogFragment dialog = open();
        assertEquals(View.GONE, view(dialog, R.id.adaptive_banner_ad_container_dialog).getVisibility());
        assertEquals(0, ((FrameLayout) view(dialog, R.id.adaptive_banner_ad_dialog)).getChildCount());
        assertNull(DialogBannerHolder.adView);
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    public void withNoLanguageChosenTheDeviceLanguageStays() {
        AdBannerDialogFragment dialog = open();
        assertEquals(Locale.FRANCE, Locale.getDefault());
        // The dialog's resources keep the device locale as well as the process default.
        assertEquals(Locale.FRANCE, dialog.getResources().getConfiguration().getLocales().get(0));
    }
}
