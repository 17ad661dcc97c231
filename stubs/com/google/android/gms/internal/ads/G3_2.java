// Stand-in for an ads SDK internal (shrunk name): the ad signals added to a search-ad URL.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

/** Signals of one request; {@link #c} adds them to a URL. */
public final class G3_2 {
    public final Source b = new Source();

    /** The URL with the signals added as the "ms" parameter. */
    public static Uri c(Uri uri, String signals) throws H3_2 {
        return uri.buildUpon().appendQueryParameter("ms", signals).build();
    }

    /** Where the signals come from. */
    public static final class Source {
        public String e(Context context) {
            return "";
        }
    }
}
