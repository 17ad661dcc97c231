/*
 * Checks that ViewModelProvider, given CLEAR_FACTORY, returns one StoreCleaner per ViewModelStore,
 * and that clearing the store empties the model's entries and makes the next request create a new
 * instance.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bundled loader view model: one per store, emptied when the store is cleared. */
@RunWith(RobolectricTestRunner.class)
public class StoreCleanerTest {

    @Test
    public void oneModelPerStoreClearedWithTheStore() {
        ViewModelStore store = new ViewModelStore();
        StoreCleaner model = new ViewModelProvider(store, StoreCleaner.CLEAR_FACTORY).get(StoreCleaner.class);
        assertSame(model, new ViewModelProvider(store, StoreCleaner.CLEAR_FACTORY).get(StoreCleaner.class));

        // ViewModelStore.clear calls onCleared on each stored model and then forgets all of them,
        // which both assertions below depend on.
        store.clear();

        assertEquals(0, model.entries.size);
        assertNotSame(model, new ViewModelProvider(store, StoreCleaner.CLEAR_FACTORY).get(StoreCleaner.class));
    }
}
