// Stand-in for the app set ID client of Google Play services (shrunk name).
package com.google.android.gms.internal.measurement;

/** The app set ID client; q is the source it falls back on. */
public final class C1 {
    public final Object q;

    public C1(Object fallback) {
        this.q = fallback;
    }
}
