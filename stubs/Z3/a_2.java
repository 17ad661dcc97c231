// Stand-in for Crashlytics' AnalyticsEventLogger (shrunk name): how Crashlytics logs its own
// analytics event.
package Z3;

import android.os.Bundle;

/** Logs Crashlytics' analytics event with its parameters. */
public interface a_2 {
    void logAnalytics(Bundle bundle);
}
