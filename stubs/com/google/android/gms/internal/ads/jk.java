// Stand-in for an ads SDK internal (shrunk name): the SDK's logger instance.
package com.google.android.gms.internal.ads;

/** The ads SDK's logger; messages go to the log under tag "Ads". */
public final class jk {
    public static final String TAG = "Ads";
}
