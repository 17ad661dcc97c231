// Stand-in for the measurement SDK's network-result handler (shrunk name).
package analytics;

import java.io.IOException;
import java.util.Map;

/** Receives the result of one upload. */
public interface ErrorReporter {
    void handleResponse(String url, int status, IOException error, byte[] body, Map headers);
}
