// Stand-in for the ads SDK's FullScreenContentCallback (shrunk name): a() dismissed,
// c(error) failed to show, e() shown.
package d2;

public abstract class q_2 {
    public void a() {
    }

    public void c(z2.i error) {
    }

    public void e() {
    }
}
