// Stand-in for the measurement SDK's network callback (shrunk name): the result of one upload.
package callbacks;

import java.io.IOException;
import java.util.Map;

/** Told how one upload ended. */
public interface ResultCallback {
    void onHttpFailure(String url, int status, IOException error, byte[] body, Map headers);
}
