// Stand-in for the state of appcompat's ActionMenuPresenter that a merged class reads (kept
// protected in appcompat).
package widget;

import androidx.appcompat.view.menu.MenuBuilder;

import ui.MenuPresenterCallback;

/** The presenter's own menu, its callback and whether its overflow menu is showing. */
public class OverflowMenuPresenter {
    public MenuBuilder menu;
    public MenuPresenterCallback callback;
    public boolean overflowShowing;

    public boolean isOverflowMenuShowing() {
        return overflowShowing;
    }
}
