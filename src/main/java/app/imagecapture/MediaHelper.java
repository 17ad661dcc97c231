/*
 * Gathers unrelated helpers in one class: static utilities for camera files, media-store lookups,
 * gallery saving, crop options, carousels, the premium check and a spinner, plus instance methods
 * that all act on the single wrapped field. Each instance method casts wrapped to the type it
 * needs, such as f_2, RecyclerView, ContentResolver, ByteBuffer, Bitmap, BillingManager or r2.b_2.
 * An instance therefore serves only the role its constructor argument fits, and any other instance
 * method throws ClassCastException. The RecyclerView methods shift or flag holder positions after
 * adapter changes, then mark the view so the next layout pass picks them up.
 */
package app.imagecapture;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuItemHoverListener;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UriLoader;

import com.google.android.gms.internal.ads.aw;

import app.ads.BillingListener;
import billing.BillingManager;
import app.editor.CallbackRouter;
import purchases.PurchaseListener;
import tasks.ImageLoadTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import app.imagecapture.e_2;
import app.imagecapture.f_2;
import com.sellerel.photoeditor.R;
import com.yalantis.ucrop.UCrop;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem;
import org.imaginativeworld.whynotimagecarousel.model.CarouselType;

import v0.I_2;
import v0.Q_2;
import v0.RecyclerView;

/**
 * Implements several unrelated callback and factory interfaces at once; which of them can work
 * depends solely on what wrapped holds.
 */
public final class MediaHelper implements MenuItemHoverListener, PurchaseListener, l.m_2, n1.b_2, aw,
        ModelLoaderFactory<Uri, InputStream>, UriLoader.LocalUriFetcherFactory<InputStream> {

    /**
     * Created on the first getInstance call with nothing wrapped and never reset afterwards.
     */
    public static MediaHelper instance;

    /**
     * Sole state of every instance. loadBitmap also uses it as a hand-off slot: it reads the slot
     * and then sets it to null.
     */
    public Object wrapped;

    public MediaHelper() {
    }

    /**
     * A type of 11 wraps a ModelCache built with 500; every other value wraps an empty
     * ConcurrentHashMap.
     */
    public MediaHelper(int type) {
        switch (type) {
            case 11:
                this.wrapped = new ModelCache<>(500L);
                return;
            default:
                this.wrapped = new ConcurrentHashMap<>();
                new AtomicInteger(0);
                return;
        }
    }

    public MediaHelper(Object wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * The timestamp prefix has second resolution, and createTempFile appends its own unique part,
     * so two calls in the same second still get distinct files in the app-specific DCIM folder.
     */
    public static File createImageFile(Context context) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        return File.createTempFile("IMG_".concat(timeStamp), ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_DCIM));
    }

    /**
     * Resolves a file path to a MediaStore content Uri by looking up its row id, and falls back to
     * a file Uri when there is no row or the query fails.
     */
    public static Uri findMediaUri(Context context, String path) {
        ContentResolver contentResolver = context.getContentResolver();
        String[] projection = {"_id"};
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try {
            // Matches rows whose stored path equals path exactly, and only the first row is used.
            // For example, a row with _id 42 yields EXTERNAL_CONTENT_URI followed by "/42".
            Cursor query = contentResolver.query(uri, projection, "_data=?", new String[]{path}, null);
            if (query != null) {
                Uri contentUri = null;
                try {
                    if (query.moveToFirst()) {
                        contentUri = Uri.withAppendedPath(uri, "" + query.getLong(query.getColumnIndex("_id")));
                    }
                } catch (Throwable error) {
                    // Closes the cursor before rethrowing, with any close failure attached as
                    // suppressed. The outer handler catches the rethrown error only if it is an
                    // Exception; an Error still propagates.
                    try {
                        query.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                    throw error;
                }
                query.close();
                if (contentUri != null) {
                    return contentUri;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fall back to a plain file URI when the media store has no entry
        return Uri.parse("file://".concat(path));
    }

    /**
     * Lazily creates a shared instance through the no-argument constructor, so its wrapped field
     * is null.
     */
    public static MediaHelper getInstance() {
        if (instance == null) {
            instance = new MediaHelper();
        }
        return instance;
    }

    /**
     * Builds uCrop options by writing keys straight into the option bundle: free-style cropping, a
     * localized toolbar title, white toolbar and status bar, a widget colour and custom cancel and
     * crop icons.
     */
    public static UCrop.Options createCropOptions(Context context) {
        UCrop.Options options = new UCrop.Options();
        Bundle bundle = options.getOptionBundle();
        bundle.putBoolean("com.yalantis.ucrop.FreeStyleCrop", true);
        bundle.putString("com.yalantis.ucrop.UcropToolbarTitleText", context.getString(R.string.title_crop));
        bundle.putInt("com.yalantis.ucrop.ToolbarColor", context.getResources().getColor(R.color.white, null));
        bundle.putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", context.getResources().getColor(R.color.ucrop_color_widget, null));
        bundle.putInt("com.yalantis.ucrop.StatusBarColor", context.getResources().getColor(R.color.white, null));
        bundle.putInt("com.yalantis.ucrop.UcropToolbarCancelDrawable", R.drawable.ic_cancel_white);
        bundle.putInt("com.yalantis.ucrop.UcropToolbarCropDrawable", R.drawable.ic_crop_white_24dp);
        return options;
    }

    /**
     * Fills the carousel with five drawables when firstSet is true and four otherwise, then
     * configures its look and behaviour before handing over the data.
     */
    public static void setupCarousel(ImageCarousel imageCarousel, Boolean firstSet) {
        ArrayList<CarouselItem> items = new ArrayList<>();
        if (firstSet.booleanValue()) {
            items.add(new CarouselItem(Integer.valueOf(R.drawable.img_one)));
            items.add(new CarouselItem(Integer.valueOf(R.drawable.img_two)));
            items.add(new CarouselItem(Integer.valueOf(R.drawable.img_three)));
            items.add(new CarouselItem(Integer.valueOf(R.drawable.img_four)));
            items.add(new CarouselItem(R.drawable.img_five));
        } else {
            items.add(new CarouselItem(Integer.valueOf(R.drawable.img_sports)));
            items.add(new CarouselItem(Integer.valueOf(R.drawable.img_entertainment)));
            items.add(new CarouselItem(Integer.valueOf(R.drawable.img_technology)));
            items.add(new CarouselItem(R.drawable.img_food));
        }
        imageCarousel.setShowIndicator(true);
        imageCarousel.setShowNavigationButtons(false);
        imageCarousel.setImageScaleType(ImageView.ScaleType.CENTER);
        imageCarousel.setCarouselBackground(new ColorDrawable(Color.parseColor("#000000")));
        imageCarousel.setCarouselType(CarouselType.BLOCK);
        imageCarousel.setScaleOnScroll(true);
        imageCarousel.setScalingFactor(0.1f);
        imageCarousel.setAutoWidthFixing(true);
        // Advances every 2000 ms and wraps around endlessly, and a touch pauses it.
        imageCarousel.setAutoPlay(true);
        imageCarousel.setAutoPlayDelay(2000);
        imageCarousel.setTouchToPause(true);
        imageCarousel.setInfiniteCarousel(true);
        imageCarousel.setData(items);
    }

    /**
     * Returns nine drawable ids: one collection icon followed by eight copies of the launcher
     * foreground.
     */
    public static ArrayList getCarouselImages() {
        ArrayList images = new ArrayList();
        images.add(R.drawable.ic_my_collection);
        images.add(R.drawable.ic_launcher_foreground);
        images.add(R.drawable.ic_launcher_foreground);
        images.add(R.drawable.ic_launcher_foreground);
        images.add(R.drawable.ic_launcher_foreground);
        images.add(R.drawable.ic_launcher_foreground);
        images.add(R.drawable.ic_launcher_foreground);
        images.add(R.drawable.ic_launcher_foreground);
        images.add(R.drawable.ic_launcher_foreground);
        return images;
    }

    /**
     * Makes sure the billing client exists and is connecting, fires a subscription purchase query,
     * and then answers from the stored "PremiumKey" preference, which defaults to false.
     */
    public static boolean isPremiumUnlocked(Activity activity) {
        Context applicationContext = activity.getApplicationContext();
        BillingManager.getInstance().getClass();
        n1.a_2 billingClient = BillingManager.billingClient;
        // Reconnect when the billing client is missing or not ready
        if (billingClient == null || !billingClient.a()) {
            PrintStream printStream = System.out;
            StringBuilder sb = new StringBuilder("Billing Client Not Init: ");
            BillingManager.getInstance().getClass();
            n1.a_2 currentClient = BillingManager.billingClient;
            sb.append(currentClient != null && currentClient.a());
            printStream.println(sb.toString());
            // Replaces the client, then starts its connection with a MediaHelper wrapping the
            // manager, so q and r below act on that manager.
            BillingManager.getInstance().createClient(activity);
            BillingManager billingManager = BillingManager.getInstance();
            billingManager.getClass();
            BillingManager.billingClient.c(new MediaHelper(billingManager));
        }
        BillingManager manager = BillingManager.getInstance();
        manager.getClass();
        n1.a_2 queryClient = BillingManager.billingClient;
        // Queries "subs" purchases, with the reply going to a BillingListener around the manager.
        // That reply cannot change what this call returns, because the return value is read right
        // after.
        B0.a_2 queryParams = new B0.a_2(3);
        queryParams.p = "subs";
        queryClient.b(new H3.j_2(queryParams), new BillingListener(manager, 0));
        // The answer comes from the stored flag, not from the query above
        if (!applicationContext.getSharedPreferences("PremiumKey", 0).getBoolean("PremiumKey", false)) {
            applicationContext.getSharedPreferences("PremiumKey", 0).getBoolean("PremiumKey", false);
            return false;
        }
        applicationContext.getSharedPreferences("PremiumKey", 0).getBoolean("PremiumKey", false);
        return true;
    }

    /**
     * Restarts the activity with the same intent and no transition animation on either side.
     * Finishing before starting means the old instance is already closing when the new one
     * launches.
     */
    public static void restartActivity(Activity activity) {
        Intent intent = activity.getIntent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.overridePendingTransition(0, 0);
        activity.finish();
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Saves the bitmap as a timestamped PNG and returns a content Uri string on API 29 and above,
     * a file path below that, or an empty string on any failure.
     */
    public static String saveBitmapToGallery(Context context, Bitmap bitmap) {
        String fileName = "Image_" + System.currentTimeMillis() + ".png";
        // From API 29 the image is inserted through MediaStore with a relative path under
        // Android/media/<package>/CamShot, so no direct file access is needed.
        if (Build.VERSION.SDK_INT >= 29) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", fileName);
            contentValues.put("description", "Saved from CamShot app");
            contentValues.put("mime_type", "image/png");
            contentValues.put("relative_path", "Android/media/" + context.getApplicationContext().getPackageName() + "/CamShot");
            ContentResolver contentResolver = context.getContentResolver();
            Uri imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // insert returns null when the row cannot be created, and the method reports this as
            // an empty string.
            if (imageUri == null) {
                return "";
            }
            try (OutputStream outputStream = contentResolver.openOutputStream(imageUri)) {
                if (outputStream == null) {
                    return "";
                }
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.close();
                return imageUri.toString();
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // Below API 29 the method writes to the same relative folder under the external storage
        // root, creating it if it is missing.
        File file = new File(Environment.getExternalStorageDirectory(), "Android/media/" + context.getApplicationContext().getPackageName() + "/CamShot");
        if (!file.exists()) {
            file.mkdirs();
        }
        File imageFile = new File(file, fileName);
        imageFile.toString();
        try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // Asks the media scanner to index the new file so galleries can show it. The scan runs
            // asynchronously, and the path is returned without waiting for it.
            MediaScannerConnection.scanFile(context, new String[]{imageFile.toString()}, null, null);
            return imageFile.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Builds a started circular progress drawable with stroke width 10, centre radius 70 and a
     * single colour. colorIndex is set to 0 so the lone colour is the one drawn.
     */
    public static ui.animation.CircularProgressDrawable createLoadingSpinner(Context context, int color) {
        ui.animation.CircularProgressDrawable circularProgressDrawable = new ui.animation.CircularProgressDrawable(context);
        float strokeWidth = 10;
        ui.animation.RingState ringState = circularProgressDrawable.ring;
        ringState.strokeWidth = strokeWidth;
        ringState.paint.setStrokeWidth(strokeWidth);
        circularProgressDrawable.invalidateSelf();
        ringState.ringCenterRadius = 70;
        circularProgressDrawable.invalidateSelf();
        ringState.colors = new int[]{color};
        ringState.colorIndex = 0;
        ringState.currentColor = color;
        circularProgressDrawable.invalidateSelf();
        circularProgressDrawable.start();
        return circularProgressDrawable;
    }

    @Override
    public N3.b_2 a_8() {
        r2.b_2 adManager = (r2.b_2) this.wrapped;
        // Calls Q3 on the wrapped r2.b_2 with its q field and the tag "BANNER", then returns the
        // result of J.d() cast to N3.b_2.
        return (N3.b_2) adManager.Q3(adManager.q, null, "BANNER", null, null).J.d();
    }

    /**
     * Clears every pending callback on handler u, finds the entry whose b is menu, and schedules a
     * delayed task for that hover. The task is tagged with menu so onItemHoverExit can cancel it.
     */
    @Override
    public void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        f_2 pendingAnimationHolder = (f_2) this.wrapped;
        pendingAnimationHolder.u.removeCallbacksAndMessages(null);
        ArrayList entries = pendingAnimationHolder.w;
        int size = entries.size();
        int index = 0;
        // Find the entry that belongs to menu
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (menu == ((e_2) entries.get(index)).b) {
                break;
            } else {
                index++;
            }
        }
        // A menu that no entry owns schedules nothing, and because of the clear above it also
        // drops any earlier pending task.
        if (index == -1) {
            return;
        }
        int nextIndex = index + 1;
        // Passes the entry after the match, or null when the match is the last one in w.
        V0.n_2 postedAnimation = new V0.n_2(this, nextIndex < entries.size() ? (e_2) entries.get(nextIndex) : null, item, menu, 11);
        // Delays the task by 200 ms. For example, a hover at uptime 10000 runs at 10200 unless the
        // hover leaves or moves first.
        long uptimeMillis = SystemClock.uptimeMillis() + 200;
        pendingAnimationHolder.u.postAtTime(postedAnimation, menu, uptimeMillis);
    }

    /**
     * Routes the event to one of four methods on recyclerView.A according to command values 1, 2,
     * 4 and 8, passing fields b and d. Any other command is ignored.
     */
    public void dispatchUpdateEvent(v0.a_2 updateEvent) {
        int command = updateEvent.a;
        RecyclerView recyclerView = (RecyclerView) this.wrapped;
        if (command != 1) {
            if (command != 2) {
                if (command != 4) {
                    if (command == 8) {
                        recyclerView.A.W(updateEvent.b, updateEvent.d);
                    }
                } else {
                    recyclerView.A.Y(updateEvent.b, updateEvent.d);
                }
            } else {
                recyclerView.A.X(updateEvent.b, updateEvent.d);
            }
        } else {
            recyclerView.A.U(updateEvent.b, updateEvent.d);
        }
    }

    /**
     * Returns the attached holder at position whose view is not hidden, or null when there is
     * none. A match that is hidden is kept only as a fallback while the scan goes on.
     */
    public Q_2 findViewHolderForPosition(int position) {
        Q_2 baseViewHolder;
        RecyclerView recyclerView = (RecyclerView) this.wrapped;
        int childCount = recyclerView.s.s();
        Q_2 candidate = null;
        for (int index = 0; index < childCount; index++) {
            View child = recyclerView.s.r(index);
            baseViewHolder = RecyclerView.J(child);
            if (baseViewHolder != null && !baseViewHolder.k() && baseViewHolder.c == position) {
                // Prefer a holder whose view is not hidden
                if (!recyclerView.s.u(baseViewHolder.a)) {
                    candidate = baseViewHolder;
                    break;
                }
                candidate = baseViewHolder;
            }
        }
        // The final check rejects a hidden fallback, so the result is always either null or a
        // holder for which s.u is false.
        if (candidate == null) {
            baseViewHolder = null;
        } else if (recyclerView.s.u(candidate.a)) {
            baseViewHolder = null;
        } else {
            baseViewHolder = candidate;
        }
        return baseViewHolder;
    }

    @Override
    public DataFetcher<InputStream> build(Uri uri) {
        // Opens the Uri through the wrapped ContentResolver, so this instance must have been built
        // around one.
        return new StreamLocalUriFetcher((ContentResolver) this.wrapped, uri);
    }

    /**
     * Reads a two-byte value at an absolute offset, returning -1 when fewer than two bytes count
     * as remaining past it. For example, with 10 remaining, offset 8 reads a value and offset 9
     * gives -1.
     */
    public short readShortAt(int offset) {
        ByteBuffer byteBuffer = (ByteBuffer) this.wrapped;
        int remaining = byteBuffer.remaining() - offset;
        if (remaining >= 2) {
            return byteBuffer.getShort(offset);
        }
        return -1;
    }

    /**
     * Cancels only the task tagged with this menu. Leaving within the 200 ms delay therefore stops
     * the hover action from running.
     */
    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        ((f_2) this.wrapped).u.removeCallbacksAndMessages(menu);
    }

    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
        return new UriLoader<>(this);
    }

    /**
     * Nothing to release, because build(Uri) keeps no state in this class.
     */
    @Override
    public void teardown() {
    }

    /**
     * Decodes an existing file as ARGB_8888. Otherwise it takes the bitmap held in wrapped, or
     * waits for a background ImageLoadTask when wrapped is empty.
     */
    public Bitmap loadBitmap(Context context, String path) {
        File file = new File(path);
        file.toString();
        if (file.exists()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            return BitmapFactory.decodeFile(path, options);
        }
        Bitmap bitmap = (Bitmap) this.wrapped;
        if (bitmap == null) {
            // Block until the background load has finished
            CountDownLatch countDownLatch = new CountDownLatch(1);
            new Thread(new ImageLoadTask(this, path, context, countDownLatch, 2)).start();
            try {
                countDownLatch.await();
            } catch (InterruptedException e) {
                // After an interrupt, whatever wrapped holds at that moment is returned, which may
                // be null.
                e.printStackTrace();
            }
        } else {
            Objects.toString(bitmap);
        }
        // Clears the slot after reading it, so each stored bitmap is handed out once and the next
        // call starts empty.
        Bitmap loadedBitmap = (Bitmap) this.wrapped;
        this.wrapped = null;
        return loadedBitmap;
    }

    /**
     * On a result code of 0 it marks billing ready and fetches prices; any other code is ignored.
     */
    @Override
    public void q(f4.a_2 purchaseResult) {
        if (purchaseResult.b == 0) {
            BillingManager.billingReady = true;
            ((BillingManager) this.wrapped).fetchPrices();
        }
    }

    /**
     * Retries the connection with connectionState set to 1 and a CallbackRouter around the same
     * manager as the callback.
     */
    @Override
    public void r() {
        System.out.println("Retry connection");
        BillingManager billingManager = (BillingManager) this.wrapped;
        billingManager.connectionState = 1;
        BillingManager.billingClient.c(new CallbackRouter(billingManager, 11));
    }

    /**
     * Flags the holders whose positions fall in the range so they are rebound, both among attached
     * children and in cache p.c, then sets x0.
     */
    public void markRangeUpdated(int positionStart, int itemCount) {
        RecyclerView recyclerView = (RecyclerView) this.wrapped;
        int childCount = recyclerView.s.s();
        // The end is exclusive: positionStart 3 with itemCount 2 covers positions 3 and 4.
        int positionEnd = itemCount + positionStart;
        for (int index = 0; index < childCount; index++) {
            View childAt = recyclerView.s.r(index);
            Q_2 holder = RecyclerView.J(childAt);
            if (holder != null && !holder.r()) {
                int position = holder.c;
                if (position >= positionStart && position < positionEnd) {
                    holder.a(2);
                    holder.a(1024);
                    ((v0.D_2) childAt.getLayoutParams()).c = true;
                }
            }
        }
        I_2 viewCache = recyclerView.p;
        ArrayList cachedHolders = viewCache.c;
        // Walks the cache from the end, so if e(index) changes the list, the entries still to
        // visit keep their indices.
        for (int index = cachedHolders.size() - 1; index >= 0; index--) {
            Q_2 baseViewHolder = (Q_2) cachedHolders.get(index);
            if (baseViewHolder != null) {
                int position = baseViewHolder.c;
                if (position >= positionStart && position < positionEnd) {
                    baseViewHolder.a(2);
                    viewCache.e(index);
                }
            }
        }
        recyclerView.x0 = true;
    }

    /**
     * Shifts every holder at or after positionStart by itemCount. For example, inserting 2 at 5
     * moves a holder at 5 to 7 and leaves one at 4 in place.
     */
    public void offsetPositionsForAdd(int positionStart, int itemCount) {
        RecyclerView recyclerView = (RecyclerView) this.wrapped;
        int childCount = recyclerView.s.s();
        for (int index = 0; index < childCount; index++) {
            View child = recyclerView.s.r(index);
            Q_2 holder = RecyclerView.J(child);
            if (holder != null && !holder.r() && holder.c >= positionStart) {
                // Attached holders for which r() is true are skipped here, while the cache loop
                // below shifts every matching holder.
                holder.o(itemCount, false);
                recyclerView.t0.f = true;
            }
        }
        ArrayList cachedHolders = recyclerView.p.c;
        int size = cachedHolders.size();
        for (int index = 0; index < size; index++) {
            Q_2 baseViewHolder = (Q_2) cachedHolders.get(index);
            if (baseViewHolder != null && baseViewHolder.c >= positionStart) {
                baseViewHolder.o(itemCount, false);
            }
        }
        // Requests layout and sets w0 so the shifted positions are applied on the next pass.
        recyclerView.requestLayout();
        recyclerView.w0 = true;
    }

    /**
     * Renumbers holders for an item moved from from to to. The moved holder jumps by to minus
     * from, and every holder between the two shifts one step back toward from.
     */
    public void offsetPositionsForMove(int from, int to) {
        RecyclerView recyclerView = (RecyclerView) this.wrapped;
        int childCount = recyclerView.s.s();
        int cacheOffset = -1;
        int start;
        int end;
        int inBetweenOffset;
        // Moving from 2 to 5 gives range 2 to 5: holder 2 becomes 5, and holders 3, 4 and 5 become
        // 2, 3 and 4. Moving from 5 to 2 makes holder 5 into 2 and shifts 2, 3 and 4 up by one.
        if (from < to) {
            start = from;
            end = to;
            inBetweenOffset = -1;
        } else {
            end = from;
            start = to;
            inBetweenOffset = 1;
        }
        for (int index = 0; index < childCount; index++) {
            Q_2 holder = RecyclerView.J(recyclerView.s.r(index));
            if (holder != null) {
                int position = holder.c;
                if (position >= start && position <= end) {
                    // The moved item needs the full distance; every other holder in range only
                    // closes the gap by one.
                    if (position == from) {
                        holder.o(to - from, false);
                    } else {
                        holder.o(inBetweenOffset, false);
                    }
                    recyclerView.t0.f = true;
                }
            }
        }
        I_2 cachedViews = recyclerView.p;
        cachedViews.getClass();
        int cacheStart;
        int cacheEnd;
        // Repeats the same range and offsets for cached holders: cacheOffset stays -1 for a
        // forward move and becomes 1 for a backward move.
        if (from < to) {
            cacheStart = from;
            cacheEnd = to;
        } else {
            cacheEnd = from;
            cacheStart = to;
            cacheOffset = 1;
        }
        ArrayList cachedHolders = cachedViews.c;
        int size = cachedHolders.size();
        for (int index = 0; index < size; index++) {
            Q_2 baseViewHolder = (Q_2) cachedHolders.get(index);
            if (baseViewHolder != null) {
                int position = baseViewHolder.c;
                if (position >= cacheStart && position <= cacheEnd) {
                    if (position == from) {
                        baseViewHolder.o(to - from, false);
                    } else {
                        baseViewHolder.o(cacheOffset, false);
                    }
                }
            }
        }
        recyclerView.requestLayout();
        recyclerView.w0 = true;
    }
}
