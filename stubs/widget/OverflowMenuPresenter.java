// Stand-in for the state of appcompat's ActionMenuPresenter that a merged class reads (kept
// protected in appcompat).
package widget;

import androidx.appcompat.view.menu.MenuBuilder;

import androidx.appcompat.view.menu.MenuPresenter;

/** The presenter's own menu, its callback and whether its overflow menu is showing. */
public class OverflowMenuPresenter {
    public MenuBuilder menu;
    public MenuPresenter.Callback callback;
    public boolean overflowShowing;

    /**
     * Returns the flag; ActionMenuPresenter asks its overflow popup.
     */
    public boolean isOverflowMenuShowing() {
        return overflowShowing;
    }
}
