// Stand-in for Play services' RemoteCall (shrunk name): a call an API client runs on its connected
// service, completing a TaskCompletionSource.
package h5;

/** Runs the call on client and completes taskSource. */
public interface f_2 {
    void writeResult(Object client, Object taskSource);
}
