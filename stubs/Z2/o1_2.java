// Stand-in for Google Analytics for Firebase (measurement): the service the event logger works in
// (shrunk name).
package Z2;

/** {@code z} the service client (null until created); {@code m} its worker. */
public final class o1_2 {
    public l0_2 z;
    private final Worker worker = new Worker();

    public Worker m() {
        return this.worker;
    }

    /** The measurement worker; here it runs the work at once on the calling thread. */
    public static final class Worker {
        public void F(Runnable work) {
            // The measurement SDK queues the work on its worker thread instead.
            work.run();
        }
    }
}
