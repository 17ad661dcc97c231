// Stand-in for Google Analytics for Firebase (measurement): the session component (shrunk name).
package Z2;

import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/** The session component: p is the service client (l0_2). */
public final class d1_2 {
    public final Object p;
    private final V_2 state = new V_2();
    private final L_2 logger = new L_2();
    private final Events events = new Events();

    public d1_2(Object serviceClient) {
        this.p = serviceClient;
    }

    /** Checks that this runs on the measurement worker (any thread here). */
    public void w() {
    }

    /** Checks that the component is initialised (always, here). */
    public void D() {
    }

    public V_2 u() {
        return state;
    }

    public L_2 k() {
        return logger;
    }

    public Events x() {
        return events;
    }

    /** User properties and events; both go to the log. */
    public static final class Events {
        public final Map<String, Object> userProperties = new HashMap<>();

        public void E(long time, Object value, String origin, String name) {
            // The property is only kept in this map; the measurement SDK stores user properties
            // and uploads them with its events.
            userProperties.put(name, value);
        }

        public void D(long time, Bundle params, String origin, String name) {
            Log.d("FA", "Event " + name + " (" + origin + ") " + params);
        }
    }
}
