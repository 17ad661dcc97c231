package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

/**
 * The app's preferences. Each value lives in a preferences file named like its key. {@code o} is
 * the Context and {@code p} the editor of the last write.
 */
public final class Is {
    public final Object o;
    public Object p;

    public Is(Context context) {
        this.o = context;
    }

    /** Logs one billing event. */
    public void v(Object event) {
        Log.i("BillingLogger", String.valueOf(event));
    }
}
