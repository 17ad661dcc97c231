// Stand-in for the measurement SDK's event logger (shrunk name): keeps the events it is given,
// in order, and writes each to the log.
package analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** client is the service client; events holds "origin/name" of each logged event. */
public class AnalyticsImpl {
    public final ServiceClient client = new ServiceClient();
    public final List<String> events = new ArrayList<>();

    public void logEventInternal(String origin, String name, Bundle params, boolean userFacing,
            boolean interceptable, long timestamp) {
        events.add(origin + "/" + name);
        Log.i("Measurement", origin + " " + name + " " + params + " at " + timestamp);
    }
}
