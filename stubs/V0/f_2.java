// Stand-in for appcompat's ActionBar (shrunk name and members); the served class has many more
// abstract members than the bundled ToolbarActionBar implements.
package V0;

import android.content.Context;
import android.view.KeyEvent;

/**
 * q getThemedContext, y onKeyShortcut, z onMenuKeyEvent, h closeOptionsMenu, i
 * collapseActionView, m dispatchMenuVisibilityChanged, B setDefaultDisplayHomeAsUpEnabled, C
 * setDisplayShowTitleEnabled(false), D setShowHideAnimationEnabled, w onConfigurationChanged, x
 * onDestroy, p getDisplayOptions, r invalidateOptionsMenu, E setWindowTitle, A openOptionsMenu.
 */
public abstract class f_2 {
    public abstract Context q();

    public abstract boolean y(int keyCode, KeyEvent event);

    public abstract boolean z(KeyEvent event);

    public abstract boolean h();

    public abstract boolean i();

    public abstract void m(boolean visible);

    public abstract void B(boolean enabled);

    public abstract void C();

    public abstract void D(boolean enabled);

    public abstract void w();

    public abstract void x();

    public abstract int p();

    public abstract boolean r();

    public abstract void E(CharSequence title);

    public abstract boolean A();
}
