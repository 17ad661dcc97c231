/*
 * Runs a MediaStore query for external images, newest first by date_added, and groups the rows
 * into GalleryAlbum objects keyed by bucket_id. invoke builds a fresh copy through create and runs
 * its invokeSuspend. That method does the whole query without suspending and returns the album
 * list. Albums keep the order in which their first, newest image appears, and each album's taken
 * date comes from that image. The cursor is closed on both the normal and the failing path.
 */
package app.dialog;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.sellerel.photoeditor.model.GalleryAlbum;

import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class LoadAlbumsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GalleryFragment fragment;

    /**
     * Arity 2 matches invoke's scope and completion arguments.
     */
    public LoadAlbumsCoroutine(GalleryFragment galleryFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = galleryFragment;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        CoroutineScope scope = (CoroutineScope) receiver;
        // The scope is not used by the body. A new instance per call gives each run its own
        // continuation.
        return ((LoadAlbumsCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        return new LoadAlbumsCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any query runs.
        ResultKt.throwOnFailure(result);
        Fragment hostFragment = this.fragment;
        // Dereferences the fragment, so a null fragment fails here with a NullPointerException.
        hostFragment.getClass();
        // Keys are boxed Long bucket ids. Insertion order is kept, so with newest-first rows the
        // album holding the newest image comes first.
        LinkedHashMap albumsByBucket = new LinkedHashMap();
        // date_added is used only for sorting and is not read from the rows.
        String[] projection = {"_id", "_data", "bucket_id", "bucket_display_name", "datetaken"};
        // With no selection and no arguments, every image row is read.
        String selection = null;
        String[] selectionArgs = null;
        Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Intrinsics.checkNotNullExpressionValue(imageUri, "EXTERNAL_CONTENT_URI");
        ArrayList albums = new ArrayList();

        // requireContext throws IllegalStateException when the fragment has no context. A null
        // cursor leads to an empty result.
        Cursor cursor = hostFragment.requireContext().getContentResolver().query(imageUri, projection, selection, selectionArgs, "date_added DESC");
        if (cursor != null) {
            try {
                // An empty cursor skips the loop and leaves the result empty.
                if (cursor.moveToFirst()) {
                    try {
                        // Group the images by bucket, keeping the first image's date for each album
                        do {
                            int columnIndex = cursor.getColumnIndex("bucket_display_name");
                            String bucketName;
                            // A missing column or a null value puts the image in the album named
                            // Unknown Album.
                            if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
                                bucketName = cursor.getString(columnIndex);
                                Intrinsics.checkNotNullExpressionValue(bucketName, "{\n                      \u2026                        }");
                            } else {
                                bucketName = "Unknown Album";
                            }
                            // getColumnIndexOrThrow throws IllegalArgumentException for an absent
                            // column, and the catch below logs it.
                            long dateTaken = cursor.getLong(cursor.getColumnIndexOrThrow("datetaken"));
                            String imagePath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                            // A row with no file path has no photo to show, so it is skipped.
                            if (imagePath == null) {
                                // continue inside a do-while still evaluates moveToNext, so the
                                // loop moves on to the next row.
                                continue;
                            }
                            Intrinsics.checkNotNullExpressionValue(imagePath, "cursor.getString(cursor.\u2026umnIndexOrThrow(\"_data\"))");
                            long bucketId = cursor.getLong(cursor.getColumnIndexOrThrow("bucket_id"));
                            GalleryAlbum galleryAlbum = (GalleryAlbum) albumsByBucket.get(bucketId);
                            if (galleryAlbum == null) {
                                GalleryAlbum newAlbum = new GalleryAlbum(bucketId, bucketName);
                                // A new formatter is made for each album, using the device's
                                // default locale and time zone.
                                String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                                        .format(Long.valueOf(dateTaken));
                                Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(\n      \u2026             ).format(r2)");
                                newAlbum.setMTakenDate(format);
                                newAlbum.getMImageList().add(imagePath);
                                albumsByBucket.put(bucketId, newAlbum);
                            } else {
                                galleryAlbum.getMImageList().add(imagePath);
                            }
                        } while (cursor.moveToNext());
                        // This runs only after the loop finishes, so any RuntimeException inside
                        // the loop leaves the result empty.
                        albums.addAll(albumsByBucket.values());
                    } catch (RuntimeException exception) {
                        exception.printStackTrace();
                    }
                }
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    // closeFinally closes the cursor and, if closing also fails, attaches that
                    // failure to error as suppressed.
                    CloseableKt.closeFinally(cursor, error);
                }
            }
        }
        // This is reached only on the normal path. With a null cursor, closeFinally does nothing.
        CloseableKt.closeFinally(cursor, null);
        // The list is empty when there is no cursor, no rows, or a caught RuntimeException.
        return albums;
    }

}
