// Stand-in for the state of appcompat's AppCompatDelegateImpl that a merged class reads (private in
// appcompat): the action mode view, the sub-decor and the status guard.
package appcompat;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/** The window's decor pieces the status-guard update works on. */
public class WindowDelegate {
    public final Context context;
    public final ViewGroup subDecor;
    public View actionModeView;
    public View statusGuard;
    public Rect insetsRect;
    public Rect localInsetsRect;
    public boolean overlayActionMode;

    public WindowDelegate(Context context, ViewGroup subDecor) {
        this.context = context;
        this.subDecor = subDecor;
    }
}
