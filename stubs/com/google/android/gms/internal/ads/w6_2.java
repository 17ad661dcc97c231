// Stand-in for an ads SDK internal (shrunk name): a configuration flag.
package com.google.android.gms.internal.ads;

/** A flag with its default value; {@code d} is the search-ad URL path. */
public final class w6_2 {
    public static final w6_2 d = new w6_2("");
    public final Object value;

    public w6_2(Object value) {
        this.value = value;
    }

    public Object p() {
        return value;
    }
}
