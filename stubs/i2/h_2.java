// Stand-in for an ads SDK internal (shrunk name): the search-ad view's loader, whose URL builder is
// merged into BackgroundLoadTask's default mode. No app code builds it.
package i2;

import android.content.Context;
import android.webkit.WebView;

import java.util.concurrent.Future;

/** The loader's state: the pending signals (q), the request (s), the context (r) and the web view (t). */
public final class h_2 {
    public Future<?> q;
    public com.google.android.gms.internal.ads.G3_2 v;
    public g4.b_2 s;
    public Context r;
    public WebView t;
    public String baseUrl = "";

    /** The base of the search page's URL. */
    public String r() {
        return baseUrl;
    }
}
