// Stand-in for an ads SDK internal: SignalGeneratorImpl, which sets up a web view to collect
// signals and retries on failure.
package signals;

import com.google.android.gms.internal.ads.lw;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** No web view here: each set-up reports success to callback at once. */
public final class SignalGenerator {
    public final AtomicInteger retryCount = new AtomicInteger();
    public final AtomicBoolean initialized = new AtomicBoolean();
    public Object reporter;
    public Object requestContext;
    public lw callback;

    public void initializeWebViewForSignalCollection() {
        if (callback != null) {
            callback.i(new InitResult());
        }
    }
}
