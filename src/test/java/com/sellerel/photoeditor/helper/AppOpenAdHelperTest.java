/*
 * AppOpenAdHelper is the application object here, so its appOpenAdManager and loadingView live for
 * the whole test. One ordered test covers several steps. The androidx.startup provider starts the
 * process lifecycle and an ad preloads. Leaving the app and coming back shows that ad over a
 * loading overlay attached to the foreground screen. After dismissal a different ad is loaded.
 * Once a purchase is recorded, coming back shows nothing and the loaded ad stays untouched. Each
 * step depends on state left by the previous one, so the order of the steps cannot change.
 */
package com.sellerel.photoeditor.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.startup.InitializationProvider;
import app.imagecapture.MediaHelper;
import billing.BillingManager;
import com.google.android.gms.internal.ads.M4_2;
import com.sellerel.photoeditor.activity.SelectLanguageActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app-open ad of a user who comes back to the app. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdHelperTest {
    private final AppOpenAdHelper app = (AppOpenAdHelper) RuntimeEnvironment.getApplication();

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The home button, and back to the app a while later. */
    private static void leaveAndComeBack(ActivityController<?> screen) {
        // Pausing and stopping the only screen sends the process to the background. Restarting it
        // after a second brings the app back to the foreground, which is what triggers the ad.
        screen.pause().stop();
        idleFor(1000);
        screen.restart().start();
    }

    private boolean overlayShown() {
        // The overlay counts as shown exactly while loadingView is attached to some parent.
        return app.loadingView.getParent() != null;
    }

    @Test
    public void freeUserComingBackSeesTheAppOpenAdThenANewOneLoadsAndPremiumUserSeesNone() {
        // The process starts: the manifest's androidx.startup provider starts the process
        // lifecycle (Robolectric leaves manifest providers to the test).
        Robolectric.setupContentProvider(InitializationProvider.class, "com.sellerel.photoeditor.androidx-startup");
        idleFor(100);
        M4_2 preloaded = app.appOpenAdManager.ad;
        assertNotNull(preloaded);

        ActivityController<SelectLanguageActivity> screen = Robolectric.buildActivity(SelectLanguageActivity.class).setup();
        idleFor(3000);
        M4_2 ready = app.appOpenAdManager.ad;
        assertNotNull(ready);

        leaveAndComeBack(screen);
        // the ad is up, over the loading overlay
        assertTrue(app.appOpenAdManager.isShowing);
        assertTrue(overlayShown());
        // The overlay is attached inside the screen that came back, not some other context.
        assertSame(screen.get(), ((View) app.loadingView.getParent()).getContext());
        idleFor(1000);
        // shown and dismissed: the overlay is gone and the next ad has loaded
        assertFalse(app.appOpenAdManager.isShowing);
        assertFalse(overlayShown());
        assertNotNull(app.appOpenAdManager.ad);
        // A different instance after dismissal means a new load happened, not a reuse of the shown
        // ad.
        assertNotSame(ready, app.appOpenAdManager.ad);

        // The first premium check sets up the billing client that the recorded purchase goes
        // through; the idles let each step settle.
        MediaHelper.isPremiumUnlocked(screen.get());
        idleFor(100);
        BillingManager.billingClient.recordPurchase("yearly_39.99");
        idleFor(100);
        assertTrue(MediaHelper.isPremiumUnlocked(screen.get()));
        M4_2 unused = app.appOpenAdManager.ad;
        leaveAndComeBack(screen);
        assertFalse(app.appOpenAdManager.isShowing);
        assertFalse(overlayShown());
        idleFor(1000);
        // The same instance after coming back proves a premium user's return neither showed nor
        // replaced the ad.
        assertSame(unused, app.appOpenAdManager.ad);
    }
}
