// Stand-in for an SDK broadcast receiver merged under this name; only its type is used.
package app.messaging;

import android.content.BroadcastReceiver;

/** A receiver an SDK registers through NotificationHelper. */
public abstract class ReceiverHolder extends BroadcastReceiver {
}
