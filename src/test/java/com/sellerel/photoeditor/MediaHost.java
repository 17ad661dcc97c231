/*
 * Provides the media store pieces that tests need. install registers MediaStoreProvider under
 * MediaStore.AUTHORITY, add inserts an image row for a file, and the Scanner shadow resolves each
 * scanned path by querying that same store for a row whose DATA column matches. A photo therefore
 * has to be added through add, with the same absolute path, before a scan of that path can yield a
 * uri.
 */
package com.sellerel.photoeditor;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

import media.MediaStoreProvider;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's media part, which a device has and Robolectric has not: the media store (the
 * stand-in provider registered under "media") and a media scanner that answers each scanned path
 * with its media uri, as the platform's does (here at once, on the caller's thread).
 * Start and tests: {@code @Config(shadows = MediaHost.Scanner.class)} and {@link #install()}.
 */
public final class MediaHost {
    private MediaHost() {
    }

    public static void install() {
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(MediaStore.AUTHORITY);
    }

    /** Adds a written photo to the store as a device's camera does: the file, then an insert (taken: ms, or null). */
    public static Uri add(Context context, File file, Long taken) {
        ContentValues values = new ContentValues();
        // DATA holds the absolute path, which Scanner later queries by, so scanning the same file
        // through a different path string finds no row.
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        // The MIME type is always image/png, whatever the file's contents are.
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        // A null taken leaves DATE_TAKEN out of the row entirely.
        if (taken != null) {
            values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, taken);
        }
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    @Implements(MediaScannerConnection.class)
    public static class Scanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                       MediaScannerConnection.OnScanCompletedListener callback) {
            // Each path gets its own query and its own callback, in array order, and every
            // callback has run before scanFile returns.
            for (String path : paths) {
                Uri uri = null;
                try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.MediaColumns._ID}, MediaStore.MediaColumns.DATA + "=?",
                        new String[]{path}, null)) {
                    // A path with no matching row, or a null cursor, leaves uri null, and the
                    // callback still receives that null.
                    if (cursor != null && cursor.moveToFirst()) {
                        uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
                    }
                }
                // With a null callback each path is still queried, but nothing is reported.
                if (callback != null) {
                    callback.onScanCompleted(path, uri);
                }
            }
        }
    }
}
