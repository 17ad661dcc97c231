package V0;

import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import app.imagecapture.MediaHelper;
import app.imagecapture.e_2;
import app.imagecapture.f_2;

/**
 * Stand-in for a shrunk class of merged library runnables. Kind 11 is appcompat's
 * CascadingMenuPopup hover task: close the next menu, then open the hovered item's sub-menu.
 * Kind 6 is the measurement service's event logging (owner the event logger, next the app id, item
 * the event name, menu its parameters): the event is written to the log, nothing is sent.
 */
public final class n_2 implements Runnable {
    public final Object owner;
    public final Object next;
    public final Object item;
    public final Object menu;
    public final int kind;

    public n_2(Object owner, Object next, Object item, Object menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 6) {
            Log.d("FA", "Logging event " + item + " of " + next + ": " + menu);
            return;
        }
        // Any kind other than 6 or 11 does nothing here.
        if (kind != 11) {
            return;
        }
        f_2 popup = (f_2) ((MediaHelper) owner).wrapped;
        if (next != null) {
            popup.x = true;
            ((e_2) next).b.close(false);
            popup.x = false;
        }
        MenuItem menuItem = (MenuItem) item;
        if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
            ((MenuBuilder) menu).performItemAction(menuItem, 4);
        }
    }
}
