// Stand-in for the measurement SDK's scion event interceptor (shrunk name): an event with its origin.
package analytics;

import android.os.Bundle;

/** Receives one event with its origin. */
public interface EventListener {
    void logErrorEvent(String origin, String name, Bundle params);
}
