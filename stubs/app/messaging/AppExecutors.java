// Stand-in for Firebase Messaging's ServiceStarter: the queue of messaging intents waiting for the
// service.
package app.messaging;

import android.content.Intent;

import java.util.ArrayDeque;

/** {@code d} = getInstance; {@code s}: the intents queued for the messaging service. */
public final class AppExecutors {
    private static AppExecutors instance;
    public final ArrayDeque<Intent> s = new ArrayDeque<>();

    public static synchronized AppExecutors d() {
        if (instance == null) {
            instance = new AppExecutors();
        }
        return instance;
    }
}
