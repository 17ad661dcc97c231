// Stand-in for Crashlytics' CrashlyticsCore (shrunk name): the session breadcrumbs are logged in.
package events;

/** The crash reporter; session is the current one. */
public class EventTarget {
    public final EventSession session;

    public EventTarget(EventSession session) {
        this.session = session;
    }
}
