// Stand-in for Firebase's data transport Transport (shrunk name): events are written to the log
// instead of being sent.
package S1;

import android.util.Log;

/** One named transport; {@code a} = schedule. */
public final class r_2 {
    public final String name;

    public r_2(String name) {
        this.name = name;
    }

    /** Logs the event, then reports it scheduled. */
    public void a(P1.a_2 event, P1.f_2 callback) {
        Log.d(name, event.priority + ": " + event.payload);
        // Reported at once on the calling thread, and nothing is sent.
        callback.b(null);
    }
}
