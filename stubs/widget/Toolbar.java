// Stand-in for the menu state of appcompat's Toolbar that a merged class reads under shrunk names
// (private in appcompat): f0 its menu callback, o its menu view, U its menu host.
package widget;

import java.util.concurrent.CopyOnWriteArrayList;

import androidx.appcompat.view.menu.MenuBuilder;

/** The Toolbar's menu callback, menu view and menu providers. */
public class Toolbar {
    public MenuBuilder.Callback f0;
    public final MenuView o = new MenuView();
    public final MenuHost U = new MenuHost();

    /** The ActionMenuView; H is its presenter. */
    public static final class MenuView {
        public OverflowMenuPresenter H;
    }

    /** The MenuHostHelper; q holds the androidx.core MenuProviders. */
    public static final class MenuHost {
        public final CopyOnWriteArrayList q = new CopyOnWriteArrayList();
    }
}
