// Stand-in for Crashlytics' AnalyticsEventLogger (shrunk name): takes an analytics event.
package analytics;

import android.os.Bundle;

/** Receives one analytics event. */
public interface EventSink {
    void logEvent(String name, Bundle params);
}
