// Stand-in for appcompat's AppCompatSpinner.Api17Impl (shrunk name).
package l;

import android.view.View;

public final class H_2 {
    private H_2() {
    }

    /** getTextAlignment */
    public static int a(View view) {
        return view.getTextAlignment();
    }

    /** getTextDirection */
    public static int b(View view) {
        return view.getTextDirection();
    }
}
