// Stand-in for Crashlytics' BreadcrumbSource (shrunk name): takes the handler breadcrumbs go to.
package refs;

import events.EventTarget;

/** Registers the breadcrumb handler. */
public interface ViewRefListener {
    void setTarget(EventTarget target);
}
