// Stand-in for Google Analytics for Firebase (measurement): a flag set (shrunk name).
package com.google.android.gms.internal.measurement;

/** A set of measurement flags; every flag has its default. */
public final class u3_2 {
}
