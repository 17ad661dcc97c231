// Stand-in for the ads SDK's AdListener (shrunk name): b(error) failed to load, e() loaded.
package d2;

public abstract class a_2 {
    public void b(i error) {
    }

    public void e() {
    }
}
