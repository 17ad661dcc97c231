// Stand-in for appcompat's ListPopupWindow family (shrunk names: DropdownPopup, MenuPopupWindow and
// the spinner popup), as ViewLayoutListener's library cases use them; the app constructs none.
package l;

import android.graphics.Rect;
import android.view.View;

/** A list popup: M modal, U its anchor, S the anchor's visible rect. */
public class M_2 {
    public boolean M;
    public View U;
    public final Rect S = new Rect();
    private boolean showing;

    /** isShowing */
    public boolean a() {
        return showing;
    }

    /** show */
    public void e() {
        // This only sets the flag; unlike ListPopupWindow.show, no popup window is shown.
        showing = true;
    }

    /** computeContentWidth */
    public void s() {
    }

    /** show(textDirection, textAlignment) */
    public void m(int textDirection, int textAlignment) {
        showing = true;
    }

    public void dismiss() {
        showing = false;
    }
}
