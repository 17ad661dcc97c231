// Stand-in for Room's InvalidationTracker (Room is not in the build).
package app.storage;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import androidx.arch.core.internal.SafeIterableMap;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Tracks changed tables through the temporary table room_table_modification_log. pendingRefresh
 * is set when a refresh is requested; observerMap holds the registered observers.
 */
public final class TableChangeTracker {
    public final AppDatabase database;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public final SafeIterableMap<Object, ObserverEntry> observerMap = new SafeIterableMap<>();
    public SQLiteStatement cleanupStatement;
    public boolean initialized;

    public TableChangeTracker(AppDatabase database) {
        this.database = database;
    }

    /** Creates the log table and the statement that resets its flags, once. */
    public boolean ensureInitialized() {
        if (!this.initialized) {
            SQLiteDatabase db = (SQLiteDatabase) this.database.openHelper.getWritableDatabase().delegate;
            db.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            this.cleanupStatement = db.compileStatement("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
            this.initialized = true;
        }
        return true;
    }
}
