/*
 * Delivers a push message to MyFirebaseMessagingService the way the host process would: the
 * service is found through the manifest by its MESSAGING_EVENT action, and the intent is addressed
 * to it. The test then reads notification id 1, checks its channel, title and body text, and
 * confirms the channel was created. Tapping the notification must open SplashActivity with the
 * "request" flag set.
 */
package com.sellerel.photoeditor.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import com.sellerel.photoeditor.activity.SplashActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message reaching the app. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aPushMessagePostsItsTextThatOpensTheSplash() {
        // the host finds the app's messaging service by its MESSAGING_EVENT filter
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(event, 0);
        // Exactly one service must declare the action; a second declaration would make delivery
        // ambiguous and fail this check.
        assertEquals(1, services.size());
        // The component is set from the resolved name, so the test follows the manifest's
        // declaration rather than assuming the class.
        event.setComponent(new ComponentName(app, services.get(0).serviceInfo.name));
        event.putExtra("gcm.n.e", "1");
        // The body extra is the text that the notification must show verbatim.
        event.putExtra("gcm.notification.body", "New cartoon filters are here");
        event.putExtra("google.message_id", "0:1");

        // create then startCommand with flags 0 and start id 1 hands the intent to the service as
        // a started command.
        Robolectric.buildService(MyFirebaseMessagingService.class, event).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getNotification(1);
        assertEquals("CamShot", shown.getChannelId());
        assertEquals("CamShot", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("New cartoon filters are here", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue(manager.getNotificationChannel("CamShot") != null);
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getBooleanExtra("request", false));
    }
}
