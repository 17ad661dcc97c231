// Stand-in for appcompat ToolbarActionBar.ActionMenuPresenterCallback (shrunk name).
package M;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import app.view.inflate.ToolbarActionBar;

/** Tells the window callback when the action menu closes or a submenu opens. */
public final class g_2 implements MenuPresenter.Callback {
    public final ToolbarActionBar actionBar;
    private boolean closingActionMenu;

    public g_2(ToolbarActionBar actionBar) {
        this.actionBar = actionBar;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        if (closingActionMenu) {
            return;
        }
        closingActionMenu = true;
        actionBar.toolbarWidget.a.dismissPopupMenus();
        // 108 is Window.FEATURE_SUPPORT_ACTION_BAR.
        actionBar.windowCallback.onPanelClosed(108, menu);
        closingActionMenu = false;
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        actionBar.windowCallback.onMenuOpened(108, subMenu);
        return true;
    }
}
