// Stand-in for Play services' binder parcel helper (shrunk name); reading {@code a} loads it.
package O2;

/** Parcel helper of the binder proxies. */
public final class b_2 {
    public static final int a = 0;

    private b_2() {
    }
}
