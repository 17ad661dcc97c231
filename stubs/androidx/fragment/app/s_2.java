// Stand-in for FragmentActivity under its shrunk name, for the bundled copy's access to its
// FragmentController (the mFragments field is package-private in the served jar).
package androidx.fragment.app;

/** A FragmentActivity; r is its fragment controller under the shrunk names. */
public class s_2 extends FragmentActivity {
    public final Fragments r = new Fragments();

    /** The controller; I() is noteStateNotSaved(). */
    public final class Fragments {
        public void I() {
            mFragments.noteStateNotSaved();
        }
    }
}
