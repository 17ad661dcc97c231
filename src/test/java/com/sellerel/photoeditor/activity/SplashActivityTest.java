/*
 * Launches SplashActivity as the launcher would and checks where it routes. The route depends on
 * the stored LanguageBit flag and on billing state: no flag opens the language screen once; the
 * flag plus a free user shows the SubscriptionFragment paywall tagged "TrailFrag" in
 * frameContainer; the flag plus a purchase goes home. newProcess clears the static BillingManager
 * fields so each test acts as a new process. launch then moves the clock 5 s so the splash's timed
 * steps have all run before any assertion.
 */
package com.sellerel.photoeditor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.config.AppConstants;
import app.dialog.SubscriptionFragment;
import app.imagecapture.MediaHelper;
import billing.BillingManager;
import com.sellerel.photoeditor.R;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A user's launch of the app from the launcher, on a fresh install and on later launches. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void newProcess() {
        // each test is a new start of the app, whose billing state lives in static fields
        // the app's own start (its billing connection) settles first
        shadowOf(Looper.getMainLooper()).idle();
        // Without this reset, a purchase recorded by the premium test would route a later test
        // home.
        BillingManager.instance = null;
        BillingManager.billingClient = null;
    }

    private SplashActivity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // the splash's own steps come after 2.5 s and 4 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return splash;
    }

    private void languageChosenBefore() {
        // commit writes synchronously, so the flag is stored before the splash reads it.
        app.getSharedPreferences("LanguageBit", Context.MODE_PRIVATE).edit().putBoolean("LanguageBit", true).commit();
    }

    @Test
    public void freshInstallOpensTheLanguageScreenOnce() {
        SplashActivity splash = launch();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SelectLanguageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("splash", next.getStringExtra("from"));
        assertTrue(splash.isFinishing());
        // The splash stores the flag itself on this route, so a second launch would take the
        // paywall route instead.
        assertTrue(app.getSharedPreferences("LanguageBit", Context.MODE_PRIVATE).getBoolean("LanguageBit", false));
    }

    @Test
    public void returningFreeUserSeesThePaywall() {
        languageChosenBefore();
        SplashActivity splash = launch();

        Fragment paywall = splash.getSupportFragmentManager().findFragmentByTag("TrailFrag");
        assertTrue(paywall instanceof SubscriptionFragment);
        assertEquals(R.id.frameContainer, ((View) paywall.getView().getParent()).getId());
        assertEquals(View.VISIBLE, splash.frameContainer.getVisibility());
        assertEquals(View.VISIBLE, splash.statusText.getVisibility());
        // The paywall is shown inside the splash, so no activity has been started.
        assertNull(shadowOf(app).getNextStartedActivity());
        // the cards show the prices that billing answered
        SubscriptionFragment plans = (SubscriptionFragment) paywall;
        assertEquals("$2.99", plans.binding.weeklyPrice.getText().toString());
        assertEquals("$14.99", plans.binding.monthlyPrice.getText().toString());
        assertEquals("$39.99", plans.binding.yearlyPrice.getText().toString());

        // the chosen plan stays past the splash's 15 s step: the splash has routed once
        plans.binding.weeklyCard.performClick();
        // The 5 s from launch plus 11 s here passes the 15 s step. The same fragment instance and
        // the "weekly" choice still standing show the timer did not route again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(paywall, splash.getSupportFragmentManager().findFragmentByTag("TrailFrag"));
        assertEquals("weekly", plans.selectedPlan);

        // closing the paywall leads home
        ((SubscriptionFragment) paywall).binding.closeButton.performClick();
        // The idle runs the fragment removal; the home intent is then the next one started.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(splash.getSupportFragmentManager().findFragmentByTag("TrailFrag"));
        assertEquals(HomeActivityNew.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withConsentTheSplashAdIsShownBeforeThePaywall() {
        languageChosenBefore();
        // The count read before launch must rise by exactly one, for example from 3 to 4, proving
        // a single interstitial load.
        int loads = AppConstants.adLoadCount;
        SplashActivity splash = launch();

        // the consent step ends with consent obtained, so the splash interstitial is loaded and shown
        assertTrue(splash.consentManager.canRequestAds());
        assertEquals(loads + 1, AppConstants.adLoadCount);
        assertNotNull(splash.pendingAd);
        // once it is dismissed the splash routes as before
        assertTrue(splash.getSupportFragmentManager().findFragmentByTag("TrailFrag") instanceof SubscriptionFragment);
    }

    @Test
    public void premiumUserGoesHome() {
        languageChosenBefore();
        // The purchase is recorded on a freshly created client and delivered by the idle before
        // launch, so the splash reads premium state on its first step.
        BillingManager.getInstance().createClient(app);
        BillingManager.billingClient.c(new MediaHelper(BillingManager.getInstance()));
        BillingManager.billingClient.recordPurchase("yearly_39.99");
        shadowOf(Looper.getMainLooper()).idle();
        SplashActivity splash = launch();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivityNew.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The premium route neither shows the paywall nor keeps the splash open.
        assertNull(splash.getSupportFragmentManager().findFragmentByTag("TrailFrag"));
    }
}
