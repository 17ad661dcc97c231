// Stand-in for lifecycle's Lifecycle.Event under its shrunk name: the constants hand on to the real
// events.
package androidx.lifecycle;

/** The lifecycle events the bundled copies name. */
public final class l_2 {
    public static final Lifecycle.Event ON_PAUSE = Lifecycle.Event.ON_PAUSE;
    public static final Lifecycle.Event ON_STOP = Lifecycle.Event.ON_STOP;

    private l_2() {
    }
}
