// Stand-in for an ads SDK internal (shrunk name): a future's callback.
package com.google.android.gms.internal.ads;

/** i: the future completed with a value; s: it failed. */
public interface lw {
    void i(Object result);

    void s(Throwable failure);
}
