// Stand-in for Crashlytics' OnDemandCounter, filed by the shrinker under this name.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts on-demand reports that were dropped and recorded. */
public final class wi {
    public final AtomicInteger dropped = new AtomicInteger();
    public final AtomicInteger recorded = new AtomicInteger();
}
