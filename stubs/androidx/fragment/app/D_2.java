// Stand-in for FragmentManager.LaunchedFragmentInfo (shrunk name; package-private in the served
// jar).
package androidx.fragment.app;

/** One launched request: {@code o} the who of the fragment that made it, {@code p} its code. */
public final class D_2 {
    public final String o;
    public final int p;

    public D_2(String who, int requestCode) {
        this.o = who;
        this.p = requestCode;
    }
}
