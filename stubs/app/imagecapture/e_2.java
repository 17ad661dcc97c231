package app.imagecapture;

import androidx.appcompat.view.menu.MenuBuilder;

/** Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo: {@code b} is its menu. */
public final class e_2 {
    /**
     * Only the menu is kept; appcompat's info also holds the popup window and position.
     */
    public final MenuBuilder b;

    public e_2(MenuBuilder menu) {
        this.b = menu;
    }
}
