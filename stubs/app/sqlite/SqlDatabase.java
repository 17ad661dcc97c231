// Stand-in for Room's FrameworkSQLiteDatabase (Room is not in the build).
package app.sqlite;

import android.database.sqlite.SQLiteDatabase;

/** Wraps a framework database; delegate is the SQLiteDatabase. */
public final class SqlDatabase {
    public final Object delegate;

    public SqlDatabase(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    /**
     * Only these three transaction calls exist; Room's wrapper also offers query, execSQL and
     * more.
     */
    public void beginTransactionNonExclusive() {
        ((SQLiteDatabase) this.delegate).beginTransactionNonExclusive();
    }

    public void setTransactionSuccessful() {
        ((SQLiteDatabase) this.delegate).setTransactionSuccessful();
    }

    public void endTransaction() {
        ((SQLiteDatabase) this.delegate).endTransaction();
    }
}
