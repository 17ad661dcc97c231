// Stand-in for Google Analytics for Firebase (measurement): a flag-holder class (shrunk name).
package com.google.android.gms.internal.measurement;

/** Reading the session flags; nothing to load here. */
public final class s4_2 {
    private s4_2() {
    }

    public static void a() {
    }
}
