/*
 * Tests two DeferredProvider kinds. Kind 1 resolves a FileDataStore's file and records its
 * absolute path in the static FileDataStore.activeFiles, and it refuses a second store for a path
 * already recorded. Kind 2 returns the S_2 view model for an owner, giving the same instance on
 * repeat calls for that owner and a different one for another owner.
 */
package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.S_2;

import app.datastore.FileDataStore;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The library roles of the merged provider: DataStore's one-store-per-file rule and the handles' view model. */
@RunWith(RobolectricTestRunner.class)
public class DeferredProviderTest {

    @Test
    public void aFileMayBackOnlyOneActiveStore() {
        // activeFiles is static and this test never removes the path, so another test using this
        // file name in the same run could fail.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "settings.preferences_pb");
        FileDataStore first = new FileDataStore(() -> file);
        // Invoking kind 1 returns the file from the store's producer and records its absolute
        // path.
        assertEquals(file, new DeferredProvider(first, 1).invoke());
        assertTrue(FileDataStore.activeFiles.contains(file.getAbsolutePath()));
        try {
            // A different store instance on the same file hits the recorded path and throws
            // IllegalStateException.
            new DeferredProvider(new FileDataStore(() -> file), 1).invoke();
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().startsWith("There are multiple DataStores active for the same file"));
        }
    }

    @Test
    public void eachOwnerKeepsOneHandlesViewModel() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppCompatActivity other = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        S_2 handles = (S_2) new DeferredProvider(activity, 2).invoke();
        // A second provider for the same activity gets the same object, so the view model is kept
        // per owner, not per provider.
        assertSame(handles, new DeferredProvider(activity, 2).invoke());
        assertNotSame(handles, new DeferredProvider(other, 2).invoke());
    }
}
