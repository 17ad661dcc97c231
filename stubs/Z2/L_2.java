// Stand-in for Google Analytics for Firebase (measurement): its logger (shrunk name).
package Z2;

import android.util.Log;

/** The measurement logger; C is its debug level. */
public final class L_2 {
    public final Level C = new Level();

    /** One log level: writes to the log. */
    public static final class Level {
        public void c(String message) {
            Log.d("FA", message);
        }

        public void d(String message, Object value) {
            Log.d("FA", message + ": " + value);
        }
    }
}
