/*
 * Publishes an update through AppUpdateManager.publishUpdate before the splash starts, then
 * launches the splash with the launcher intent and drains the main looper so its update check
 * completes. The check must post notification id 0 on the "update_channel" channel. Tapping that
 * notification must send ACTION_VIEW for a market details URI built from this app's package name,
 * so the URI follows whatever package the test build uses.
 */
package com.sellerel.photoeditor.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import update.AppUpdateManager;

/** The splash's update check when the store has a newer version. */
@RunWith(RobolectricTestRunner.class)
public class SplashUpdateTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void anAvailableUpdatePostsTheUpdateNotification() {
        AppUpdateManager.publishUpdate(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getNotification(0);
        assertEquals("update_channel", shown.getChannelId());
        assertEquals("Update available", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), tap.getDataString());
    }
}
