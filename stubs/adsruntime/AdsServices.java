// Stand-in for an ads SDK internal: the SDK's service holder (its exception reporter).
package adsruntime;

import android.util.Log;

/** Exceptions the SDK reports go to the log. */
public final class AdsServices {
    public static final AdsServices instance = new AdsServices();
    public final ExceptionReporter exceptionReporter = new ExceptionReporter();

    /** g reports an exception under the name of the place it came from. */
    public static final class ExceptionReporter {
        public void g(String where, Throwable error) {
            Log.w("Ads", where, error);
        }
    }
}
