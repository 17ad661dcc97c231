package com.sellerel.photoeditor.activity;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.util.ArrayList;

/**
 * The device's media store for tests ("media"): the images added with {@link #add}, and the
 * images the app saves (each written to a file of its own).
 */
public class FakeMediaStore extends ContentProvider {
    static final ArrayList<Object[]> rows = new ArrayList<>();
    static final ArrayList<File> saved = new ArrayList<>();
    static File dir;

    static void reset(File directory) {
        rows.clear();
        saved.clear();
        dir = directory;
    }

    /** An image at path in the album bucket, newest added last. */
    static void add(String path, long bucketId, String bucket) {
        rows.add(0, new Object[] {rows.size() + 1, path, bucketId, bucket, 1_700_000_000_000L + rows.size()});
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "_data", "bucket_id", "bucket_display_name", "datetaken"});
        for (Object[] row : rows) {
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        saved.add(new File(dir, "saved" + saved.size() + ".jpg"));
        return ContentUris.withAppendedId(uri, saved.size());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) {
        File file = saved.get((int) ContentUris.parseId(uri) - 1);
        try {
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        } catch (java.io.FileNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }
}
