// Stand-in for Firebase's AnalyticsConnectorImpl (shrunk name): events are written to the log,
// nothing is sent.
package S3;

import android.os.Bundle;
import android.util.Log;

/** {@code a}: logs an event of an origin with its parameters. */
public final class c_2 implements b_2 {
    public void a(String origin, String name, Bundle params) {
        // There are no origin or event-name checks, so every event is logged.
        Log.d("FA", origin + " event " + name + ": " + params);
    }
}
