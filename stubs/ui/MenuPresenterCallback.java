// Stand-in for appcompat's MenuPresenter.Callback under the name a merged class uses.
package ui;

import androidx.appcompat.view.menu.MenuPresenter;

/** appcompat's menu presenter callback (close menu, open sub-menu). */
public interface MenuPresenterCallback extends MenuPresenter.Callback {
}
