/*
 * Collects static wrappers around single calls from newer Android APIs: registering broadcast
 * receivers with a flags argument, building and looking up notification channels, hiding a
 * channel's badge and setting Configuration.colorMode. No method keeps state, so callers can use
 * them in any order.
 */
package app.editor;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;

import com.google.android.gms.internal.ads.Gs;

import app.messaging.ReceiverHolder;

public abstract class NotificationHelper {
    public static void registerReceiverFlagsA(Context context, ReceiverHolder receiver, IntentFilter filter) {
        // Passes the flag value as given; registerReceiverFlagsB, registerReceiverFlagsC and
        // registerAdReceiver make the same call with the same flag for their receiver types.
        context.registerReceiver(receiver, filter, 4);
    }

    public static void registerReceiverFlagsB(Context context, ReceiverHolder receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 4);
    }

    public static NotificationChannel createCameraChannel() {
        String channelId = "CamShot";
        String channelName = "Cartoon CamShot Notification";
        int importance = 3;
        // The system keeps a channel's user settings under its id, so the id must stay the same
        // across releases; the name is the label users see.
        return new NotificationChannel(channelId, channelName, importance);
    }

    public static NotificationChannel getOfflineChannel(NotificationManager manager) {
        // Returns null when no channel with this id has been created on the manager, for example
        // before the result of createOfflineChannel is passed to createNotificationChannel.
        return manager.getNotificationChannel("offline_notification_channel");
    }

    public static NotificationChannel createUpdateChannel(String channelName) {
        // The name comes from the caller, so it can be a localized string, while the id stays
        // fixed.
        return new NotificationChannel("update_channel", channelName, 4);
    }

    public static void noop() {
    }

    public static void hideBadge(NotificationChannel channel) {
        // Takes effect only if set before the channel is passed to createNotificationChannel; the
        // system ignores this change on a channel that already exists.
        channel.setShowBadge(false);
    }

    public static void registerReceiverFlagsC(Context context, ReceiverHolder receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 4);
    }

    public static void registerReceiverExported(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_EXPORTED lets broadcasts from other apps reach this receiver.
        context.registerReceiver(receiver, filter, android.content.Context.RECEIVER_EXPORTED);
    }

    public static void registerAdReceiver(Context context, Gs receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 4);
    }

    public static void setColorMode(Configuration config, int value) {
        // Writes the field on the given Configuration only; applying that configuration to a
        // context is left to the caller.
        config.colorMode = value;
    }

    public static NotificationChannel createOfflineChannel() {
        // The id is the same string that getOfflineChannel looks up, so the two must change
        // together.
        String channelId = "offline_notification_channel";
        String channelName = "AdMob Offline Notifications";
        int importance = 2;
        return new NotificationChannel(channelId, channelName, importance);
    }
}
