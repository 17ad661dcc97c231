/*
 * Covers ViewInflater and ToolbarActionBar inside a real AppCompatActivity. The inflater test
 * fills the constructor arguments by hand, creates a view from a name and a package prefix, checks
 * that the constructor was cached under the bare name, and checks that a class that is not a View
 * gives null. The action bar test wraps the window callback to record menu calls, then follows a
 * menu rebuild and a title change through to the Toolbar.
 */
package app.view.inflate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.WindowCallbackWrapper;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The bundled appcompat pieces: the view inflater and the toolbar-backed action bar. */
@RunWith(RobolectricTestRunner.class)
public class AppCompatPartsTest {

    @Test
    public void theInflaterBuildsViewsByNameAndItsWidgets() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewInflater inflater = new ViewInflater();
        // Both constructorArgs slots are filled before any createViewByName call, with slot 1 left
        // null.
        inflater.constructorArgs[0] = activity;
        inflater.constructorArgs[1] = null;

        // The prefix and the name together give android.widget.TextView, while the cache assertion
        // below expects the entry under the bare name "TextView".
        View view = inflater.createViewByName(activity, "TextView", "android.widget.");
        assertTrue(view instanceof TextView);
        assertNotNull(ViewInflater.constructorCache.get("TextView"));
        // A name that is no View gives null.
        assertNull(inflater.createViewByName(activity, "String", "java.lang."));
        // createStyledWidget is given a null second argument and must still return a checkbox.
        AppCompatCheckBox checkBox = inflater.createStyledWidget(activity, null);
        assertNotNull(checkBox);
    }

    @Test
    public void theActionBarTitlesTheToolbarAndRoutesMenuEventsToTheWindowCallback() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Toolbar toolbar = new Toolbar(activity);
        activity.setContentView(toolbar);
        List<String> events = new ArrayList<>();
        // WindowCallbackWrapper forwards every call not overridden here to the activity's own
        // window callback.
        Window.Callback windowCallback = new WindowCallbackWrapper(activity.getWindow().getCallback()) {
            @Override
            public boolean onCreatePanelMenu(int featureId, Menu menu) {
                events.add("create");
                menu.add("Share");
                return true;
            }

            // Returning true lets the panel go on to show the menu; returning false would stop it
            // there.
            @Override
            public boolean onPreparePanel(int featureId, View view, Menu menu) {
                return true;
            }

            @Override
            public boolean onMenuItemSelected(int featureId, MenuItem item) {
                events.add("selected " + item.getTitle());
                return true;
            }
        };

        ToolbarActionBar actionBar = new ToolbarActionBar(toolbar, "Editor", windowCallback);
        assertEquals("Editor", toolbar.getTitle());
        assertEquals(11, actionBar.p());

        // invalidateOptionsMenu rebuilds the menu on the next frame, through the window callback.
        assertTrue(actionBar.r());
        // Idling the main looper runs the posted rebuild, which calls onCreatePanelMenu and adds
        // the Share item.
        shadowOf(Looper.getMainLooper()).idle();
        Menu menu = actionBar.prepareMenu();
        // prepareMenu must hand back the Toolbar's own menu instance.
        assertSame(toolbar.getMenu(), menu);
        assertTrue(events.contains("create"));
        assertEquals("Share", menu.getItem(0).getTitle());

        // Hiding the title clears it from the Toolbar.
        actionBar.C();
        assertNull(toolbar.getTitle());
    }
}
