// Placeholder: the first-commit class waits in pending/app/view/inflate/ToolbarActionBar.java and replaces this file when its area is built.
package app.view.inflate;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/** Action bar backed by a Toolbar, with menu events routed to the given window callback. */
public final class ToolbarActionBar {
    public final Toolbar toolbar;
    public final Window.Callback windowCallback;

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, Window.Callback windowCallback) {
        this.toolbar = toolbar;
        this.windowCallback = windowCallback;
        toolbar.setTitle(title);
    }

    /** Returns the toolbar's menu. */
    public final Menu prepareMenu() {
        return this.toolbar.getMenu();
    }
}
