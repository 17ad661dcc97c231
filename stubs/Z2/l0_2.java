// Stand-in for Google Analytics for Firebase (measurement): its service client (shrunk name).
package Z2;

import android.util.Log;

/** The measurement service: B is its clock, u its flag configuration. */
public final class l0_2 {
    public final Object B = new Object();
    public final Config u = new Config();
    private final Sessions sessions = new Sessions();

    /** Whether measurement is enabled. */
    public boolean g() {
        return true;
    }

    public Sessions p() {
        return sessions;
    }

    /** Flag configuration: every flag has its default value. */
    public static final class Config {
        public boolean E(Object appId, x_2 flag) {
            return flag.defaultValue;
        }
    }

    /** The session side of the service. */
    public static final class Sessions {
        /** Refreshes the session in the service. */
        public void F() {
            Log.d("FA", "Session refreshed");
        }
    }
}
