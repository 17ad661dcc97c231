/*
 * Hosts SubscriptionFragment, opened from splash, in a container of HostActivity, and checks what
 * a user sees and does. That covers the rotating benefit text and carousel, the plan cards,
 * buying, a recorded purchase, restoring, managing and closing. Setup resets BillingManager's
 * static state and AppState.lastClickTime, then asks for the premium state so billing is connected
 * before the fragment appears. Tests read the fragment's binding fields directly and move time
 * with Robolectric's main looper and system clock.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.decor.AppState;
import app.imagecapture.MediaHelper;
import app.listeners.ClickCallback;
import billing.BillingManager;

import com.sellerel.photoeditor.R;
import com.sellerel.photoeditor.activity.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The paywall as a user meets it: plans, buy (ends unpaid), a recorded purchase, restore, close. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionFragmentTest {

    /** A screen that shows the paywall, as the splash does. */
    public static class HostActivity extends FragmentActivity implements ClickCallback {
        /**
         * A generated id cannot clash with ids from the app's layouts, and setup places the
         * fragment in this container.
         */
        final int containerId = View.generateViewId();
        /**
         * Counts onFragmentClosed calls, so a test can tell one close from several.
         */
        int closed;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so that views inflated by the fragment
            // resolve the app's style attributes.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(containerId);
            setContentView(container);
        }

        @Override
        public void onFragmentClick(int position) {
        }

        @Override
        public void onFragmentClosed() {
            closed++;
        }
    }

    private HostActivity host;
    private SubscriptionFragment fragment;

    @Before
    public void openPaywall() {
        // the app's own start (its billing connection) settles first
        shadowOf(Looper.getMainLooper()).idle();
        BillingManager.instance = null;
        BillingManager.billingClient = null;
        // billingReady is cleared as well, so the buy test's assertion shows that this setup made
        // billing ready again.
        BillingManager.billingReady = false;
        AppState.lastClickTime = 0;
        host = Robolectric.buildActivity(HostActivity.class).setup().get();
        // The splash asks for the premium state first, which connects billing.
        assertFalse(MediaHelper.isPremiumUnlocked(host));
        fragment = new SubscriptionFragment();
        Bundle args = new Bundle();
        // The from argument is set the way the splash sets it when showing the paywall.
        args.putString("from", "splash");
        fragment.setArguments(args);
        host.getSupportFragmentManager().beginTransaction()
                .replace(host.containerId, fragment, "TrailFrag").commitNow();
        idle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsPlansAndTurningTexts() {
        assertTrue(fragment.getView().isShown());
        // At first the label shows the filters text.
        assertEquals(host.getString(R.string.feature_filters), fragment.binding.benefitLabel.getText().toString());
        assertNotNull(fragment.binding.carousel.getData());
        assertEquals(4, fragment.binding.carousel.getData().size());
        // Three seconds is one rotation step: the label moves on to the remove-background text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(host.getString(R.string.feature_remove_background), fragment.binding.benefitLabel.getText().toString());
        // The next text has faded in fully.
        assertEquals(1f, fragment.binding.benefitLabel.getAlpha(), 0f);
        // The carousel moves to position 1 in step with the label.
        assertEquals(1, fragment.binding.carousel.getCurrentPosition());
        // Another three seconds brings the third text, no ads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(host.getString(R.string.feature_no_ads), fragment.binding.benefitLabel.getText().toString());
    }

    @Test
    public void tappingACardSelectsItsPlan() {
        fragment.binding.weeklyCard.performClick();
        assertEquals("weekly", fragment.selectedPlan);
        // Selection is shown by stroke colour: the selected colour on the weekly card and the
        // unselected one on the yearly card.
        assertEquals(host.getColor(R.color.plan_stroke_selected), fragment.binding.weeklyCard.getStrokeColor());
        assertEquals(host.getColor(R.color.plan_stroke_unselected), fragment.binding.yearlyCard.getStrokeColor());
    }

    @Test
    public void buyEndsUnpaid() {
        // Setup's premium query left billing ready, which buying needs.
        assertTrue(BillingManager.billingReady);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        fragment.binding.monthlyCard.performClick();
        fragment.binding.buyButton.performClick();
        idle();
        // The monthly card's product id is what reaches BillingManager.
        assertEquals("monthly_14.99", BillingManager.productId);
        // The flow ends unpaid: no premium, no new screen, and the paywall is still attached.
        assertFalse(MediaHelper.isPremiumUnlocked(host));
        assertNull(shadowOf(host).getNextStartedActivity());
        assertTrue(fragment.isAdded());
    }

    @Test
    public void recordedPurchaseStoresPremiumAndGoesHome() {
        // A purchase recorded directly on the billing client, without the buy button, is enough to
        // unlock premium and move on to HomeActivity.
        BillingManager.billingClient.recordPurchase("yearly_39.99");
        idle();
        assertTrue(MediaHelper.isPremiumUnlocked(host));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void restoreToastsBothStates() {
        fragment.binding.restoreButton.performClick();
        // The progress panel shows as soon as restore is tapped and is gone within four seconds of
        // fake time.
        assertEquals(View.VISIBLE, fragment.binding.progressPanel.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.GONE, fragment.binding.progressPanel.getVisibility());
        // With no purchase recorded, restore reports the inactive state.
        assertEquals(host.getString(R.string.subscription_not_active), ShadowToast.getTextOfLatestToast());

        // After a weekly purchase, the same restore reports the active state.
        BillingManager.billingClient.recordPurchase("weekly_2.99");
        idle();
        fragment.binding.restoreButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(host.getString(R.string.subscription_active), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void manageOpensStoreSubscriptions() {
        fragment.binding.manageButton.performClick();
        // Manage starts a view intent whose data is the store's subscriptions page.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals("https://play.google.com/store/account/subscriptions", intent.getDataString());
    }

    @Test
    public void closeTellsHostAndRemovesPaywall() {
        fragment.binding.closeButton.performClick();
        idle();
        // Close tells the host exactly once and removes the fragment, so its tag no longer
        // resolves.
        assertEquals(1, host.closed);
        assertNull(host.getSupportFragmentManager().findFragmentByTag("TrailFrag"));
    }
}
