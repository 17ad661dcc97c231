// Stand-in for a fragment-library internal under its shrunk name (not identified in the served
// jar): the one call the bundled copy makes on it.
package androidx.fragment.app;

/** One step run on request. */
public interface P_2 {
    void a();
}
