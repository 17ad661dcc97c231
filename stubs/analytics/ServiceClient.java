// Stand-in for the measurement SDK's service client (shrunk name): its clock.
package analytics;

/** The client; clock is the wall clock it stamps events with. */
public class ServiceClient {
    public final Object clock = new Object();
}
