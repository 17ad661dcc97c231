// Stand-in for Google Analytics for Firebase (measurement): its service client (shrunk name).
package Z2;

import android.util.Log;

/** The measurement service: B is its clock, u its flag configuration, w its logger. */
public final class l0_2 {
    public final Object B = new Object();
    public final Config u = new Config();
    public final L_2 w = new L_2();
    private final Sessions sessions = new Sessions();

    /** Whether measurement is enabled. */
    public boolean g() {
        return true;
    }

    /** Checks that a component of the service was created before it is used. */
    public static void f(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public Sessions p() {
        return sessions;
    }

    /** Flag configuration: every flag has its default value. */
    public static final class Config {
        public boolean E(Object appId, x_2 flag) {
            // Every flag reads as its default here, whatever the appId; the measurement SDK can
            // override flag values from its server configuration.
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
