// Stand-in for Google Analytics for Firebase (measurement): its stored session state (shrunk
// name).
package Z2;

/**
 * Session state: z marks that a new session must start, D is the time of the last activity,
 * E the current session id and J the install referrer.
 */
public final class V_2 {
    /** Activity after this long without any starts a new session. */
    public static final long SESSION_TIMEOUT_MILLIS = 1800000L;

    /**
     * Values live only in memory here, starting unset with each object; the measurement SDK keeps
     * them in its shared preferences.
     */
    public final Flag z = new Flag();
    public final Number D = new Number();
    public final Number E = new Number();
    public final Text J = new Text();

    /** Whether a session started at now would be a new one. */
    public boolean B(long now) {
        return now - D.value > SESSION_TIMEOUT_MILLIS;
    }

    /** A stored boolean. */
    public static final class Flag {
        private boolean value;

        public void a(boolean value) {
            this.value = value;
        }

        public boolean b() {
            return value;
        }
    }

    /** A stored long. */
    public static final class Number {
        private long value;

        public void b(long value) {
            this.value = value;
        }
    }

    /** A stored string. */
    public static final class Text {
        private String value;

        public String g() {
            return value;
        }
    }
}
