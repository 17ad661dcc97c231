/*
 * Drives SelectLanguageActivity under Robolectric, moving the main looper's fake clock by hand so
 * the screen's delayed steps run before each check. It covers two paths: one launched by the
 * splash on a fresh install, and one started later with a bare intent. freshBilling clears the
 * static BillingManager state before every test, so a purchase recorded in one test cannot make a
 * later test see a premium user. Choices are read back from SharedPreferences. The next screen is
 * popped from the application's started-activity queue, so each getNextStartedActivity call
 * consumes exactly one intent.
 */
package com.sellerel.photoeditor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import app.adapters.FilterViewHolder;
import app.imagecapture.MediaHelper;
import billing.BillingManager;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Choosing the app's language, from the splash on a fresh install and again later from home. */
@RunWith(RobolectricTestRunner.class)
public class SelectLanguageActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshBilling() {
        // the app's own start (its billing connection) settles first
        shadowOf(Looper.getMainLooper()).idle();
        // These static fields otherwise carry over from the previous test. The premium test leaves
        // a recorded purchase in them, so they are cleared here.
        BillingManager.instance = null;
        BillingManager.billingClient = null;
        BillingManager.billingReady = false;
    }

    /**
     * Nothing posted with a delay runs until the clock is moved here; every task due within millis
     * then runs in order.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The intent the splash sends on a fresh install. */
    private Intent fromSplash() {
        // The launcher intent makes the splash take its normal launch path. The 5000 ms idle
        // covers the splash's timed steps, and the intent it started, carrying its "from" extra,
        // is handed on to the language screen.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        idleFor(5000);
        return shadowOf(app).getNextStartedActivity();
    }

    /** The screen as a user sees it once its list has shown. */
    private SelectLanguageActivity open(Intent intent) {
        // setup runs create, start and resume; the 3000 ms idle lets the loading view give way to
        // the list, so callers see the populated rows.
        SelectLanguageActivity screen = Robolectric.buildActivity(SelectLanguageActivity.class, intent).setup().get();
        idleFor(3000);
        return screen;
    }

    private static FilterViewHolder row(SelectLanguageActivity screen, int position) {
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out, so
        // only positions visible after layout can be used here.
        return (FilterViewHolder) screen.languageList.findViewHolderForAdapterPosition(position);
    }

    /**
     * Each preference lives in a file named after its own key, under that same key. Appending ""
     * turns a stored Integer into text (LangPos 3 becomes "3") and a missing value into "null"
     * instead of throwing.
     */
    private String stored(String key) {
        return app.getSharedPreferences(key, Context.MODE_PRIVATE).getAll().get(key) + "";
    }

    private void assertOpenedHome(Activity screen) {
        // Consumes one started intent and requires exactly FLAG_ACTIVITY_CLEAR_TOP, so any extra
        // flag fails the check.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivityNew.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
    }

    @Test
    public void freeUserFromSplashChoosesALanguageThenGoesToOnboarding() {
        Intent intent = fromSplash();
        // Built without open so the state before the 3000 ms idle can be checked: loading visible,
        // content gone.
        SelectLanguageActivity screen = Robolectric.buildActivity(SelectLanguageActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, screen.loadingView.getVisibility());
        assertEquals(View.GONE, screen.contentView.getVisibility());
        idleFor(3000);

        assertEquals(View.GONE, screen.loadingView.getVisibility());
        assertEquals(View.VISIBLE, screen.contentView.getVisibility());
        // With nothing stored, the list starts with row 0 checked.
        assertEquals(23, screen.languageList.getAdapter().getItemCount());
        assertEquals("English - English", row(screen, 0).label.getText().toString());
        assertTrue(row(screen, 0).radio.isChecked());
        // a free user's ad has loaded in place of its placeholder text
        assertEquals(View.VISIBLE, screen.splashAdContainer.getVisibility());
        assertEquals(View.GONE, screen.adStatusText.getVisibility());
        assertEquals(1, screen.topAdContainer.getChildCount());
        assertEquals(View.GONE, screen.closeButton.getVisibility());

        // Tapping row 3 moves the single check off row 0. Confirming then stores code "zh" with
        // position 3, and because this launch came from the splash for a free user, onboarding
        // opens next.
        row(screen, 3).itemView.performClick();
        idleFor(100);
        assertTrue(row(screen, 3).radio.isChecked());
        assertFalse(row(screen, 0).radio.isChecked());
        screen.confirmButton.performClick();
        idleFor(100);

        assertEquals("zh", stored("SelectedLanguage"));
        assertEquals("3", stored("LangPos"));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(OnBoardActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void returningUserFromHomeChangesTheLanguageAndGoesHome() {
        // commit writes synchronously, so position 2 is in place before the screen reads it and
        // row 2 starts checked.
        app.getSharedPreferences("SelectedLanguage", Context.MODE_PRIVATE).edit().putString("SelectedLanguage", "ar").commit();
        app.getSharedPreferences("LangPos", Context.MODE_PRIVATE).edit().putInt("LangPos", 2).commit();
        SelectLanguageActivity screen = open(new Intent(app, SelectLanguageActivity.class));

        assertTrue(row(screen, 2).radio.isChecked());
        assertFalse(row(screen, 0).radio.isChecked());
        // the non-splash path shows no ad
        assertEquals(View.GONE, screen.splashAdContainer.getVisibility());

        // Row 1 maps to "af". Without the splash extra, confirming goes home and finishes the
        // screen.
        row(screen, 1).itemView.performClick();
        screen.confirmButton.performClick();
        idleFor(100);

        assertEquals("af", stored("SelectedLanguage"));
        assertEquals("1", stored("LangPos"));
        assertOpenedHome(screen);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void premiumUserSeesNoAdAndGoesHomeInsteadOfThePaywall() {
        Intent intent = fromSplash();
        Activity any = Robolectric.buildActivity(Activity.class).create().get();
        // The premium check runs first so that BillingManager.billingClient exists again after
        // freshBilling cleared it. The 100 ms idle lets the recorded purchase land before the
        // screen opens.
        MediaHelper.isPremiumUnlocked(any);
        BillingManager.billingClient.recordPurchase("yearly_39.99");
        idleFor(100);
        SelectLanguageActivity screen = open(intent);

        assertEquals(View.GONE, screen.splashAdContainer.getVisibility());
        screen.confirmButton.performClick();
        idleFor(100);

        // Nothing was stored, so confirming writes the default "en", and no "TrailFrag" paywall
        // fragment is added for a premium user.
        assertEquals("en", stored("SelectedLanguage"));
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("TrailFrag"));
        assertOpenedHome(screen);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backWithNothingStoredStoresEnglishAndOpensHome() {
        SelectLanguageActivity screen = open(new Intent(app, SelectLanguageActivity.class));

        // Back with no stored language writes "en" and opens home but leaves the screen running;
        // only the close button finishes it.
        screen.backButton.performClick();
        assertEquals("en", stored("SelectedLanguage"));
        assertOpenedHome(screen);
        assertFalse(screen.isFinishing());

        screen.closeButton.performClick();
        assertTrue(screen.isFinishing());
    }
}
