// Stand-in for the menu state of appcompat's Toolbar that a merged class reads (private in
// appcompat): its menu callback, its menu view and its menu host.
package widget;

import java.util.concurrent.CopyOnWriteArrayList;

import androidx.appcompat.view.menu.MenuBuilder;

/** The Toolbar's menu callback, menu view and menu providers. */
public class Toolbar {
    public MenuBuilder.Callback menuBuilderCallback;
    /**
     * Always present here; Toolbar creates its ActionMenuView only when first needed.
     */
    public final MenuView menuView = new MenuView();
    public final MenuHost menuHostHelper = new MenuHost();

    /** The ActionMenuView and its presenter. */
    public static final class MenuView {
        public OverflowMenuPresenter presenter;
    }

    /** The MenuHostHelper, which holds the androidx.core MenuProviders. */
    public static final class MenuHost {
        public final CopyOnWriteArrayList menuProviders = new CopyOnWriteArrayList();
    }
}
