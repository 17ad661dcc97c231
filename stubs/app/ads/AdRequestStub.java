// Stand-in for an ads SDK internal: an ad request that reports to a load listener.
package app.ads;

/** An ad request; listener hears how the load went (may be null). */
public final class AdRequestStub {
    public final AdLoadListener listener;

    public AdRequestStub(AdLoadListener listener) {
        this.listener = listener;
    }
}
