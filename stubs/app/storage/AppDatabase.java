// Stand-in for Room's RoomDatabase (Room is not in the build).
package app.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.query.RawQuery;
import app.sqlite.SqlDatabase;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/** A database opened through an SQLiteOpenHelper; closeLock's write lock is held while closing. */
public final class AppDatabase {

    /** Opens the framework database. */
    public static final class OpenHelper {
        public final SQLiteOpenHelper helper;

        public OpenHelper(SQLiteOpenHelper helper) {
            this.helper = helper;
        }

        public SqlDatabase getWritableDatabase() {
            return new SqlDatabase(this.helper.getWritableDatabase());
        }
    }

    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
    public final OpenHelper openHelper;
    public final boolean writeAheadLoggingEnabled;

    public AppDatabase(SQLiteOpenHelper helper, boolean writeAheadLoggingEnabled) {
        this.openHelper = new OpenHelper(helper);
        this.writeAheadLoggingEnabled = writeAheadLoggingEnabled;
    }

    public Cursor query(RawQuery query) {
        // Unlike RoomDatabase.query, there is no main-thread check, and query.sql runs with no
        // selection arguments.
        return ((SQLiteDatabase) this.openHelper.getWritableDatabase().delegate).rawQuery(query.sql, null);
    }
}
