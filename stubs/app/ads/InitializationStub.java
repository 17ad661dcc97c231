// Stand-in for an ads SDK internal: an initialization request with its remote callback.
package app.ads;

import com.google.android.gms.internal.ads.y8;

/** An initialization request; callback hears when initialization is done (may be null). */
public final class InitializationStub {
    public final y8 callback;

    public InitializationStub(y8 callback) {
        this.callback = callback;
    }
}
