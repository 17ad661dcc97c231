// Stand-in for a shrunk helper class that holds small Kotlin/androidx helpers (bundleOf, ...).
package com.google.android.gms.internal.ads;

import android.os.Bundle;

/** Small helpers the app calls through this shrunk name. */
public final class FB {
    private FB() {
    }

    /** bundleOf(key to value): a Bundle with one string entry. */
    public static Bundle h(String key, String value) {
        Bundle bundle = new Bundle(1);
        bundle.putString(key, value);
        return bundle;
    }

    /** An outlined string concatenation: a + b + c. */
    public static String k(String a, String b, String c) {
        return a + b + c;
    }
}
