// Stand-in for an ads SDK internal (shrunk name): the SDK's static logging helper.
package com.google.android.gms.internal.ads;

import android.util.Log;

/** a is the shared logger; b logs a debug message; f logs an error with its cause. */
public final class Ac {
    public static final jk a = new jk();

    private Ac() {
    }

    public static void b(String message) {
        Log.d(jk.TAG, message);
    }

    public static void f(String message, Throwable cause) {
        Log.e(jk.TAG, message, cause);
    }
}
