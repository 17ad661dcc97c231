// Stand-in for Firebase Sessions' SessionEvent (shrunk name).
package G4;

/** One session event: its type and session id. */
public final class q_2 {
    public final String eventType;
    public final String sessionId;

    public q_2(String eventType, String sessionId) {
        this.eventType = eventType;
        this.sessionId = sessionId;
    }

    @Override
    public String toString() {
        return "SessionEvent(" + eventType + ", " + sessionId + ")";
    }
}
