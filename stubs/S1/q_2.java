// Stand-in for Firebase's data transport TransportFactory implementation (shrunk name): events
// are written to the log instead of being sent.
package S1;

import android.util.Log;

import app.callbacks.FailureHandler;
import app.callbacks.TransformCallback;

/** Makes transports that log what they would send. */
public final class q_2 implements P1.e_2 {
    /** getTransport */
    public Transport a(String name, P1.b_2 encoding, TransformCallback transformer) {
        // transformer is dropped, so payloads reach the log without being transformed.
        return new Transport(name, encoding);
    }

    /** One named transport. */
    public static final class Transport {
        public final String name;
        public final P1.b_2 encoding;

        Transport(String name, P1.b_2 encoding) {
            this.name = name;
            this.encoding = encoding;
        }

        /** schedule: logs the event. */
        public void a(P1.a_2 event, FailureHandler callback) {
            // callback is never called.
            Log.d(name, encoding.name + " " + event.priority + ": " + event.payload);
        }
    }
}
