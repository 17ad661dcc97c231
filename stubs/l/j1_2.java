// Stand-in for appcompat's ToolbarWidgetWrapper (shrunk name; its state is private in the served
// jar): the decor toolbar an action bar drives.
package l;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/**
 * {@code a} the Toolbar, {@code b} the display options (8 = show title), {@code k} the window
 * callback, {@code g_3} whether a title was set on the Toolbar, {@code h_3} the title.
 */
public final class j1_2 {
    public final Toolbar a;
    public int b;
    public Window.Callback k;
    public boolean g_3;
    public CharSequence h_3;

    /**
     * style is ignored: appcompat reads the display options from the action bar style when it is
     * true, but here they always come from the Toolbar.
     */
    public j1_2(Toolbar toolbar, boolean style) {
        this.a = toolbar;
        this.h_3 = toolbar.getTitle();
        this.g_3 = this.h_3 != null;
        // SHOW_HOME | USE_LOGO | SHOW_TITLE, plus HOME_AS_UP when the Toolbar has a navigation icon.
        int options = 11;
        if (toolbar.getNavigationIcon() != null) {
            options |= 4;
        }
        this.b = options;
    }

    /** setDisplayOptions: a change of the title bit shows or clears the title on the Toolbar. */
    public final void a(int options) {
        int changed = this.b ^ options;
        this.b = options;
        if ((changed & 8) != 0) {
            this.a.setTitle((options & 8) != 0 ? this.h_3 : null);
        }
    }
}
