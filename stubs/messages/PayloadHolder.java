// Stands in for Firebase Cloud Messaging's RemoteMessage.Notification, under the shrunk name the
// app uses (messages.PayloadHolder): the notification part of a message.
package messages;

import app.push.notification.NotificationPayload;

/** The notification part of a message; value is its body text. */
public final class PayloadHolder {
    public final String value;

    /** Reads the body from the notification parameters (NotificationPayload kind 1). */
    public PayloadHolder(NotificationPayload params) {
        // Only the body is read; FCM's Notification also reads the title, icon and other keys.
        this.value = params.getStringValue("gcm.n.body");
    }
}
