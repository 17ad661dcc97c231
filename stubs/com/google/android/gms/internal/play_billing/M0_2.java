package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Stand-in for Play Billing's shaded immutable list: {@code x} copies a collection. */
public final class M0_2 {
    private M0_2() {
    }

    public static List x(Collection items) {
        return Collections.unmodifiableList(new ArrayList(items));
    }
}
