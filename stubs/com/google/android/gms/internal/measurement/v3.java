// Stand-in for Google Analytics for Firebase (measurement): the supplier of a flag set (shrunk
// name).
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/** p supplies the flag set. */
public final class v3 {
    public static final Supplier<u3_2> p = u3_2::new;

    private v3() {
    }
}
