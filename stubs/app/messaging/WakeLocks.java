// Stand-in for Firebase Messaging's WakeLockHolder (the device wake lock is not available here).
package app.messaging;

import android.content.Intent;

/** Wake locks held for wakeful intents; {@code b} = completeWakefulIntent. */
public final class WakeLocks {
    public static final String EXTRA_WAKEFUL_INTENT = "com.google.firebase.iid.WakeLockHolder.wakefulintent";

    private WakeLocks() {
    }

    /** Marks the intent's work as done: it no longer holds a wake lock. */
    public static void b(Intent intent) {
        // No lock is released here; Firebase also releases its held wake lock.
        intent.removeExtra(EXTRA_WAKEFUL_INTENT);
    }
}
