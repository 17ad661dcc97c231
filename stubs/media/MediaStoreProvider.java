// Stand-in for Android's media provider (authority "media"), which the host device has and
// Robolectric has not: a small working media store over real files. The host registers it
// (Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY)).
package media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Locale;

/**
 * Rows of images under {@code content://media/<volume>/images/media[/id]}, one table for every
 * volume name. An insert places the file at external storage + RELATIVE_PATH + DISPLAY_NAME; a
 * DISPLAY_NAME update renames the file (adding the MIME type's extension when the name has none,
 * as the platform does); a delete removes row and file. Selections and sort orders are SQL.
 * As on a device, a row's bucket is the folder of its file and DATE_TAKEN (ms) is the insert's
 * own, else the time of adding.
 */
public class MediaStoreProvider extends ContentProvider {
    private static final String TABLE = "images";
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, "
                + "_display_name TEXT, mime_type TEXT, relative_path TEXT, description TEXT, "
                + "date_added INTEGER, date_modified INTEGER, bucket_id INTEGER, bucket_display_name TEXT, datetaken INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Any uri reaches the one images table, whatever its volume or media type, and only a
        // numeric last segment narrows it to one row; the platform media provider keeps images,
        // video, audio and files in separate collections.
        return db.query(TABLE, projection, where(uri, selection), args(uri, selectionArgs), null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        // On a collection uri this returns the first row's MIME type, or null when there are no
        // rows; the platform provider answers a collection with a directory type and gives an
        // item's MIME type only for a single row.
        try (Cursor cursor = query(uri, new String[]{"mime_type"}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        String name = row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        String folder = row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
        if (!row.containsKey(MediaStore.MediaColumns.DATA)) {
            File dir = new File(Environment.getExternalStorageDirectory(), folder == null ? "Pictures" : folder);
            dir.mkdirs();
            // If the name is already taken in the folder, the new row uses the same path and
            // shares that file; the platform provider picks a unique name instead, for example by
            // adding a number in brackets.
            row.put(MediaStore.MediaColumns.DATA, new File(dir, name).getAbsolutePath());
        }
        long millis = System.currentTimeMillis();
        long now = millis / 1000;
        row.put(MediaStore.MediaColumns.DATE_ADDED, now);
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, now);
        File bucket = new File(row.getAsString(MediaStore.MediaColumns.DATA)).getParentFile();
        row.put(MediaStore.Images.ImageColumns.BUCKET_ID, bucket.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode());
        row.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, bucket.getName());
        if (!row.containsKey(MediaStore.Images.ImageColumns.DATE_TAKEN)) {
            row.put(MediaStore.Images.ImageColumns.DATE_TAKEN, millis);
        }
        long id = db.insert(TABLE, null, row);
        return id < 0 ? null : ContentUris.withAppendedId(collection(uri), id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues row = new ContentValues(values);
        String name = row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        if (name == null) {
            return db.update(TABLE, row, where(uri, selection), args(uri, selectionArgs));
        }
        int count = 0;
        try (Cursor cursor = db.query(TABLE, new String[]{"_id", "_data", "mime_type"}, where(uri, selection),
                args(uri, selectionArgs), null, null, null)) {
            while (cursor.moveToNext()) {
                File file = new File(cursor.getString(1));
                String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(cursor.getString(2));
                String newName = extension != null && !name.contains(".") ? name + "." + extension : name;
                File renamed = new File(file.getParentFile(), newName);
                if (!file.renameTo(renamed)) {
                    continue;
                }
                ContentValues moved = new ContentValues(row);
                moved.put(MediaStore.MediaColumns.DISPLAY_NAME, newName);
                moved.put(MediaStore.MediaColumns.DATA, renamed.getAbsolutePath());
                count += db.update(TABLE, moved, "_id=?", new String[]{cursor.getString(0)});
            }
        }
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try (Cursor cursor = db.query(TABLE, new String[]{"_data"}, where(uri, selection), args(uri, selectionArgs),
                null, null, null)) {
            while (cursor.moveToNext()) {
                new File(cursor.getString(0)).delete();
            }
        }
        return db.delete(TABLE, where(uri, selection), args(uri, selectionArgs));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor cursor = query(uri, new String[]{"_data"}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
            File file = new File(cursor.getString(0));
            if (mode.contains("w")) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    throw new FileNotFoundException(e.getMessage());
                }
            }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }
    }

    /** The uri's row id, if it names one, joined to the caller's selection. */
    private static String where(Uri uri, String selection) {
        String last = uri.getLastPathSegment();
        if (last == null || !last.matches("\\d+")) {
            return selection;
        }
        return selection == null || selection.isEmpty() ? "_id=?" : "_id=? AND (" + selection + ")";
    }

    /** The uri's row id, if it names one, ahead of the caller's selection arguments. */
    private static String[] args(Uri uri, String[] selectionArgs) {
        String last = uri.getLastPathSegment();
        if (last == null || !last.matches("\\d+")) {
            return selectionArgs;
        }
        int count = selectionArgs == null ? 0 : selectionArgs.length;
        String[] all = new String[count + 1];
        all[0] = last;
        if (count > 0) {
            System.arraycopy(selectionArgs, 0, all, 1, count);
        }
        return all;
    }

    /** The collection uri a row uri belongs to. */
    private static Uri collection(Uri uri) {
        String last = uri.getLastPathSegment();
        if (last != null && last.matches("\\d+")) {
            String path = uri.getPath();
            return uri.buildUpon().path(path.substring(0, path.lastIndexOf('/'))).build();
        }
        return uri;
    }
}
