// Stand-in for appcompat's StandardMenuPopup (shrunk name), as ViewLayoutListener's library case
// uses it; the app constructs none.
package app.imagecapture;

import android.view.View;

/** w its popup window, B the anchor. */
public class D_2 {
    public final l.M_2 w = new l.M_2();
    public View B;

    /** isShowing */
    public boolean a() {
        // Only w is asked here; appcompat's isShowing also answers false once the popup was
        // dismissed.
        return w.a();
    }

    public void dismiss() {
        w.dismiss();
    }
}
