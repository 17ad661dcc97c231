// Stand-in for Google Analytics for Firebase (measurement): the event logger interface of its
// service (shrunk name).
package Z2;

import android.os.Bundle;

/** Logs an event of an app. */
public interface s1_2 {
    void logEvent(String appId, String name, Bundle bundle);
}
