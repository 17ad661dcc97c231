// Stands in for Firebase Cloud Messaging's RemoteMessage, under the shrunk name the app uses
// (callbacks.MessageEvent): the message bundle the host delivered, and its notification part.
package callbacks;

import android.os.Bundle;

import messages.PayloadHolder;

/** One message delivered to the app. */
public final class MessageEvent {
    // The message's keys and values as the host delivered them.
    public final Bundle bundle;
    // The notification part; null until someone builds it from the bundle.
    public PayloadHolder notification;

    /**
     * RemoteMessage builds its notification itself on the first getNotification(); here the field
     * stays null.
     */
    public MessageEvent(Bundle bundle) {
        this.bundle = bundle;
    }
}
