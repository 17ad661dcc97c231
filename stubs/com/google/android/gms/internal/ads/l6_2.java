// Stand-in for an ads SDK internal (shrunk name): the SDK's flag table.
package com.google.android.gms.internal.ads;

/** y8: retry the signal-collection web view set-up; z8: how many times. */
public final class l6_2 {
    public static final i6 y8 = new i6("gads:signals:webview_init_retry:enabled", Boolean.TRUE);
    public static final i6 z8 = new i6("gads:signals:webview_init_retry:count", 3);

    private l6_2() {
    }
}
