// Stand-in for an ads SDK internal (shrunk name): the failure of adding signals to a URL.
package com.google.android.gms.internal.ads;

/** Adding the signals failed. */
public final class H3_2 extends Exception {
}
