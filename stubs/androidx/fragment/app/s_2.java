// Stand-in for FragmentActivity under its shrunk name, for the bundled copy's access to its
// FragmentController (the mFragments field is package-private in the served jar).
package androidx.fragment.app;

/** A FragmentActivity and its fragment controller. */
public class s_2 extends FragmentActivity {
    public final Fragments fragments = new Fragments();

    /** The controller. */
    public final class Fragments {
        public void noteStateNotSaved() {
            mFragments.noteStateNotSaved();
        }
    }
}
