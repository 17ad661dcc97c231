// Stand-in for appcompat's CascadingMenuPopup (shrunk name), as ViewLayoutListener's library case
// uses it; the app constructs none.
package k;

import android.view.View;

import java.util.ArrayList;

/** w the menu levels shown, D the anchor. */
public class f_2 {
    public final ArrayList w = new ArrayList();
    public View D;

    /** isShowing */
    public boolean a() {
        return !w.isEmpty();
    }

    public void dismiss() {
        // This only clears the list; appcompat's dismiss instead dismisses the popup window of
        // each level that is showing.
        w.clear();
    }
}
