// Stand-in for Kotlin's KotlinReflectionNotSupportedError, filed by the shrinker under this name.
package com.google.android.gms.internal.ads;

/** Thrown where full Kotlin reflection would be needed. */
public final class hw extends Error {
    public hw(String message) {
        super(message);
    }
}
