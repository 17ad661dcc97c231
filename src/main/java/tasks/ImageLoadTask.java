/*
 * get() blocks this thread until Glide has decoded the image, and Glide refuses that call on the
 * main thread, so the task must run on a background thread. The caller waits on latch and then
 * reads helper.wrapped.
 */
package tasks;

import android.content.Context;
import android.graphics.Bitmap;

import app.imagecapture.MediaHelper;

import com.bumptech.glide.Glide;

import java.util.concurrent.CountDownLatch;

/**
 * Background load of an image that is not a plain file (a content or web address): kind 2 puts
 * the bitmap into the waiting MediaHelper's slot, then releases the caller's latch (also when the
 * load fails, leaving the slot empty).
 */
public final class ImageLoadTask implements Runnable {
    public final MediaHelper helper;
    public final String path;
    public final Context context;
    public final CountDownLatch latch;
    public final int kind;

    public ImageLoadTask(MediaHelper helper, String path, Context context, CountDownLatch latch, int kind) {
        this.helper = helper;
        this.path = path;
        this.context = context;
        this.latch = latch;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            // The application context keeps the request from being tied to an activity's
            // lifecycle.
            Bitmap bitmap = Glide.with(context.getApplicationContext()).asBitmap().load(path).submit().get();
            // Written before countDown, so the waiting thread sees the bitmap once await returns.
            helper.wrapped = bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Counting down in finally releases the caller on every outcome, so it never waits
            // forever on this task.
            latch.countDown();
        }
    }
}
