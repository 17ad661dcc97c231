// Stand-in for androidx.customview AbsSavedState.EMPTY_STATE's class (shrunk name).
package W;

import app.state2.SavedState;

/** The saved state that has no parent state. */
public final class a_2 extends SavedState {
}
