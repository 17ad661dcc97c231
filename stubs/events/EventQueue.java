// Stand-in for Crashlytics' CrashlyticsController log (shrunk name): a background worker and the
// session log it writes, which goes to the device log (crash reporting writes to the log).
package events;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** worker runs the writes in order; lines holds "elapsed message" of each. */
public class EventQueue {
    public final ExecutorService worker = Executors.newSingleThreadExecutor();
    public final List<String> lines = new ArrayList<>();

    public synchronized void writeToLog(long elapsed, String message) {
        lines.add(elapsed + " " + message);
        Log.i("Crashlytics", elapsed + " " + message);
    }
}
