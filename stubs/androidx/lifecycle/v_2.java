// Stand-in for lifecycle's LifecycleRegistry under its shrunk name: e(event) is
// handleLifecycleEvent.
package androidx.lifecycle;

/** The real LifecycleRegistry. */
public class v_2 extends LifecycleRegistry {
    public v_2(LifecycleOwner owner) {
        super(owner);
    }

    public void e(Lifecycle.Event event) {
        handleLifecycleEvent(event);
    }
}
