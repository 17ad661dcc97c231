// Stand-in for Crashlytics' session state (shrunk name): when it started and where its log goes.
package events;

/** startTime in wall-clock milliseconds; queue writes the session log. */
public class EventSession {
    public final long startTime;
    public final EventQueue queue;

    public EventSession(long startTime, EventQueue queue) {
        this.startTime = startTime;
        this.queue = queue;
    }
}
