// Stand-in for Crashlytics' Settings (shrunk name): the on-demand upload limits.
package i4;

/** {@code d} reports per minute, {@code e} backoff base, {@code f} backoff step in seconds. */
public final class a_2 {
    public final int d;
    public final double e;
    public final int f;

    public a_2(int ratePerMinute, double backoffBase, int backoffStepSeconds) {
        this.d = ratePerMinute;
        this.e = backoffBase;
        this.f = backoffStepSeconds;
    }
}
