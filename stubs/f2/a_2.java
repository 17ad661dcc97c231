// Stand-in for the ads SDK's AdLoadCallback (shrunk name): b(error) failed, d(ad) loaded.
package f2;

public abstract class a_2 {
    public void b(d2.i error) {
    }

    public void d(Object ad) {
    }
}
