// Stand-in for Google Analytics for Firebase (measurement): its logger (shrunk name).
package Z2;

import android.util.Log;

/**
 * The measurement logger; one Level for each kind of message: B errors, u/v/w warnings (client,
 * service, other), x/y/z information (client, service, other), C debug, A verbose.
 */
public final class L_2 {
    public final Level u = new Level();
    public final Level v = new Level();
    public final Level w = new Level();
    public final Level x = new Level();
    public final Level y = new Level();
    public final Level z = new Level();
    public final Level A = new Level();
    public final Level B = new Level();
    public final Level C = new Level();

    /** One log level: writes to the log. */
    public static final class Level implements J6.b_2 {
        public void c(String message) {
            // Every level logs at debug priority here; the measurement SDK logs errors, warnings
            // and the others each at its own priority.
            Log.d("FA", message);
        }

        public void d(String message, Object value) {
            Log.d("FA", message + ": " + value);
        }

        public void b(Object first, Object second, String message) {
            Log.d("FA", message + ": " + first + ", " + second);
        }

        public void e(String message, Object first, Object second, Object third) {
            Log.d("FA", message + ": " + first + ", " + second + ", " + third);
        }
    }
}
