// Stand-in for Google Analytics for Firebase (measurement): the component that logs the messages
// of the SDK's own log interface (shrunk name).
package Z2;

/** Holds the logger its messages go to. */
public final class b0_2 extends C.s_2 {
    private final L_2 log = new L_2();

    @Override
    public L_2 k() {
        return this.log;
    }
}
