// Stand-in for Crashlytics' log-write runnable (shrunk name): one line for the session log.
package events;

/** Writes message, stamped with the time since the session began, to the queue's log. */
public final class EventEntry implements Runnable {
    public final EventQueue queue;
    public final long elapsed;
    public final String message;

    public EventEntry(EventQueue queue, long elapsed, String message) {
        this.queue = queue;
        this.elapsed = elapsed;
        this.message = message;
    }

    @Override
    public void run() {
        queue.writeToLog(elapsed, message);
    }
}
