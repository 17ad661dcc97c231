/*
 * Action bar backed by a Toolbar. Title, flag and menu state sit in a j1_2 wrapper, and overflow,
 * action-view, shortcut and key handling are forwarded to the Toolbar. The constructor wires the
 * window callback and menu item clicks. prepareMenu lazily installs menu callbacks before
 * shortcuts use the menu, and r and x post or cancel a single menu update runnable on the Toolbar.
 */
package app.view.inflate;

import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import app.editor.CallbackRouter;
import app.messaging.MultiCallback;
import app.tasks.DispatchRunnable;

import com.google.android.gms.internal.ads.FB;

import java.util.ArrayList;

import l.j1_2;

public final class ToolbarActionBar extends V0.f_2 {
    public final j1_2 toolbarWidget;
    public boolean menuReady;
    public boolean titleChanged;
    public final Window.Callback windowCallback;
    /**
     * Posted by r and cancelled by x. It is kept in a field so that removeCallbacks finds the same
     * instance.
     */
    public final DispatchRunnable menuUpdater;
    public final ArrayList visibilityListeners;
    public final GalleryPresenter menuCallback;
    /**
     * Set once prepareMenu has installed the menu callbacks, so they are installed at most once.
     */
    public boolean menuPrepared;

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, Window.Callback windowCallback) {
        this.visibilityListeners = new ArrayList();
        this.menuUpdater = new DispatchRunnable(this, 12);
        CallbackRouter menuItemClickListener = new CallbackRouter(this, 5);
        this.toolbarWidget = new j1_2(toolbar, false);
        // Calling getClass fails fast with a NullPointerException when no window callback is
        // given.
        windowCallback.getClass();
        this.windowCallback = windowCallback;
        j1_2 widget = this.toolbarWidget;
        widget.k = windowCallback;
        toolbar.setOnMenuItemClickListener(menuItemClickListener);
        if (!this.toolbarWidget.g_3) {
            this.toolbarWidget.h_3 = title;
            // The title reaches the Toolbar only while DISPLAY_SHOW_TITLE is set; otherwise it is
            // just kept in the widget.
            if ((this.toolbarWidget.b & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
                Toolbar bar = this.toolbarWidget.a;
                bar.setTitle(title);
                if (this.toolbarWidget.g_3) {
                    ViewCompat.setAccessibilityPaneTitle(bar.getRootView(), title);
                }
            }
        }
        this.menuCallback = new GalleryPresenter(this, 1);
    }

    @Override
    public final Context q() {
        // The context comes from the Toolbar view, so any theme wrapping the Toolbar's context
        // applies.
        return this.toolbarWidget.a.getContext();
    }

    @Override
    public final boolean y(int keyCode, KeyEvent event) {
        // Installs the menu callbacks on first use, so shortcuts run against a menu wired to this
        // action bar.
        Menu menu = this.prepareMenu();
        if (menu != null) {
            boolean result;
            // The virtual keyboard is used when there is no event to give a device.
            int deviceId = KeyCharacterMap.VIRTUAL_KEYBOARD;
            if (event != null) {
                deviceId = event.getDeviceId();
            }
            // Qwerty mode is on unless the keyboard is numeric, so shortcuts match letters rather
            // than digits.
            if (KeyCharacterMap.load(deviceId).getKeyboardType() != KeyCharacterMap.NUMERIC) {
                result = true;
            } else {
                result = false;
            }
            menu.setQwertyMode(result);
            // Flags 0 ask for no extra behaviour. The result tells whether a shortcut item matched
            // and was performed.
            result = menu.performShortcut(keyCode, event, 0);
            return result;
        } else {
            return false;
        }
    }

    @Override
    public final boolean z(KeyEvent event) {
        // Opens the menu only on key release, but always reports the event as handled.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            this.A();
        }
        return true;
    }

    @Override
    public final boolean h() {
        boolean shown = false;
        // The Toolbar hides the overflow menu through its menu view's presenter, when it has one.
        if (this.toolbarWidget.a.hideOverflowMenu()) {
            shown = true;
        }
        return shown;
    }

    @Override
    public final boolean i() {
        Toolbar toolbar = this.toolbarWidget.a;
        // Returning true lets callers treat the back press as consumed once an expanded action
        // view has been collapsed.
        if (toolbar.hasExpandedActionView()) {
            toolbar.collapseActionView();
            return true;
        }
        return false;
    }

    @Override
    public final void m(boolean visible) {
        // Repeated calls with the same value return early and change nothing.
        if (visible == this.titleChanged) {
            return;
        }
        this.titleChanged = visible;
        ArrayList listeners = this.visibilityListeners;
        if (listeners.size() > 0) {
            FB.q(listeners.get(0));
            throw null;
        }
    }

    @Override
    public final void B(boolean enabled) {
    }

    @Override
    public final void C() {
        j1_2 widget = this.toolbarWidget;
        // Clears DISPLAY_SHOW_TITLE, the same bit that gates title updates.
        widget.a(widget.b & ~ActionBar.DISPLAY_SHOW_TITLE);
    }

    @Override
    public final void D(boolean enabled) {
    }

    @Override
    public final void w() {
    }

    @Override
    public final void x() {
        // Cancels any menu update still pending from r.
        this.toolbarWidget.a.removeCallbacks(this.menuUpdater);
    }

    @Override
    public final int p() {
        // Returns the same flag word that the title methods test against DISPLAY_SHOW_TITLE.
        return this.toolbarWidget.b;
    }

    @Override
    public final boolean r() {
        View toolbarView = this.toolbarWidget.a;
        DispatchRunnable updater = this.menuUpdater;
        // Removing before posting keeps at most one update pending. Several calls within one frame
        // therefore run it once, on the next animation frame.
        toolbarView.removeCallbacks(updater);
        toolbarView = this.toolbarWidget.a;
        toolbarView.postOnAnimation(updater);
        return true;
    }

    @Override
    public final void E(CharSequence title) {
        j1_2 widget = this.toolbarWidget;
        // Same title path as the constructor: the title is stored in the widget and pushed to the
        // Toolbar only when the title bit is set.
        if (!widget.g_3) {
            widget.h_3 = title;
            if ((widget.b & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
                Toolbar bar = widget.a;
                bar.setTitle(title);
                if (widget.g_3) {
                    ViewCompat.setAccessibilityPaneTitle(bar.getRootView(), title);
                }
            }
        }
    }

    public final Menu prepareMenu() {
        if (!this.menuPrepared) {
            M.g_2 presenterCallback = new M.g_2(this);
            MultiCallback menuBuilderCallback = new MultiCallback(this, 29);
            Toolbar toolbar = this.toolbarWidget.a;
            // The Toolbar passes them on to its menu view when it has one.
            toolbar.setMenuCallbacks(presenterCallback, menuBuilderCallback);
            this.menuPrepared = true;
        }
        // Returns the Toolbar's menu on every call, whether or not the callbacks were just
        // installed.
        return this.toolbarWidget.a.getMenu();
    }

    @Override
    public final boolean A() {
        // The result comes from the Toolbar and is true when it showed the overflow menu.
        return this.toolbarWidget.a.showOverflowMenu();
    }

}
