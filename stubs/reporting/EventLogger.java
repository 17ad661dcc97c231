// Stand-in for an ads SDK internal: the SDK's event logger for its own pings.
package reporting;

import android.util.Log;
import android.util.Pair;

/** Logs an event with its parameters; nothing is sent. */
public final class EventLogger {
    private EventLogger() {
    }

    public static void log(Object reporter, Object requestContext, String event, Pair[] params) {
        StringBuilder line = new StringBuilder(event);
        for (Pair param : params) {
            line.append(' ').append(param.first).append('=').append(param.second);
        }
        Log.d("Ads", line.toString());
    }
}
