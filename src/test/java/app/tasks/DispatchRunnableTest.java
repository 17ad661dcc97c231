/*
 * Checks that DispatchRunnable of kind 28 makes the TableChangeTracker refresh. The refresh reads
 * which table ids are flagged in the modification log and calls each observer with the names of
 * its own tables that changed. The log table comes from ensureInitialized, and pendingRefresh is
 * set before the dispatcher runs.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.storage.AppDatabase;
import app.storage.ObserverEntry;
import app.storage.TableChangeTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The table-change refresh of the bundled database tracker. */
@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {

    @Test
    public void aRefreshTellsEachObserverWhichOfItsTablesChanged() {
        // A null name gives an in-memory database, and the empty callbacks leave all table setup
        // to the tracker.
        SQLiteOpenHelper helper = new SQLiteOpenHelper(RuntimeEnvironment.getApplication(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        TableChangeTracker tracker = new TableChangeTracker(new AppDatabase(helper, false));
        tracker.ensureInitialized();
        // Each row is a table id and a flag: id 0 is flagged 1 and id 1 is flagged 0, so only
        // table 0 counts as changed.
        helper.getWritableDatabase().execSQL("INSERT INTO room_table_modification_log VALUES (0, 1), (1, 0)");
        List<Set<String>> photos = new ArrayList<>();
        List<Set<String>> albums = new ArrayList<>();
        // The photos observer watches id 0 under the name photos, and the albums observer watches
        // id 1; each receives a set of changed names.
        tracker.observerMap.putIfAbsent("photos", new ObserverEntry(photos::add, new int[]{0}, new String[]{"photos"}));
        tracker.observerMap.putIfAbsent("albums", new ObserverEntry(albums::add, new int[]{1}, new String[]{"albums"}));
        // The refresh is requested by setting pendingRefresh before the dispatcher runs.
        tracker.pendingRefresh.set(true);

        new DispatchRunnable(tracker, 28).run();
        assertEquals(List.of(Set.of("photos")), photos);
        // An observer whose tables did not change gets no call at all, not an empty set.
        assertEquals(List.of(), albums);
    }
}
