// Stand-in for appcompat's AppCompatSpinner (shrunk name), as ViewLayoutListener's library case
// uses it; the app constructs none.
package l;

import android.content.Context;
import android.view.View;

/** A spinner: t is its popup. */
public class P_2 extends View {
    public final M_2 t = new M_2();

    public P_2(Context context) {
        super(context);
    }

    public M_2 getInternalPopup() {
        return t;
    }
}
