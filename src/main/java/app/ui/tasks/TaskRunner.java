/*
 * Dispatches one of many unrelated deferred jobs, chosen by the kind given at construction,
 * against a payload whose type depends on that kind; a mismatched pairing fails with
 * ClassCastException in run. Kind 0 drives the side sheet settle loop started by SettleScheduler,
 * and kind 13 runs the emoji font load in loadFonts. The other kinds cover saving a queue to
 * preferences, activity recreation, end-icon updates, carousel positioning, Lottie progress and
 * result delivery, lifecycle events and finishing result screens. Each case returns after its
 * single job, so one run call performs one action.
 */
package app.ui.tasks;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.view.View;

import androidx.activity.k_2;
import androidx.emoji2.text.n_2;
import androidx.lifecycle.F_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import animation.AnimatedTextHolder;

import app.dialog.listeners.DialogManager;
import app.dialog.listeners.MessageHelper;
import app.editor.ApplyEffectDialogListener;
import app.editor.RemoveBackgroundCallback2;
import app.imagecapture.MediaHelper;
import app.messaging.BitmapCallbackA;
import androidx.emoji2.text.MetadataRepo;
import app.messaging.ServiceRequest;
import app.tasks.DispatchRunnable;

import bindings.ActivityBinding;

import carousel.CarouselAlignment;

import com.google.android.gms.internal.ads.mw;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.sellerel.photoeditor.activity.ApplyEffectActivity;
import com.sellerel.photoeditor.activity.MainActivity;
import com.sellerel.photoeditor.activity.RemoveBackgroundActivity;
import com.sellerel.photoeditor.activity.SelectLanguageActivity;

import dragging.DragHelper;

import endicons.DropdownIconDelegate;
import endicons.TextIconDelegate;

import files.TypefaceCompatUtil;

import androidx.core.provider.FontsContractCompat;

import handlers.PostedTask;

import layers.CompositionLayer;

import androidx.emoji2.text.EmojiCompat;

import lottie.ProgressDrawable;
import com.airbnb.lottie.LottieListener;
import lottie.ResultTask;
import com.airbnb.lottie.LottieResult;

import com.airbnb.lottie.utils.Logger;
import com.airbnb.lottie.utils.Utils;

import metadata.Buffers;

import prefs.SelectImageBinding;

import queues.TaskQueue;

import recreation.RecreationCallbacks;
import recreation.Recreator;

import sheets.SheetRefs;

import recycler.PendingState;

import typefaces.TypefaceHelper;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Semaphore;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;
import org.imaginativeworld.whynotimagecarousel.utils.CarouselLinearLayoutManager;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object payload;

    public TaskRunner(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Every read of the loader's field v is done while holding the lock in field r. If v is null
     * at entry, nothing is fetched. Any failure, including a non-zero fetch result, lands in the
     * catch and is passed to onFailed. a() runs on both the success and the failure path.
     */
    private void loadFonts() {
        n_2 loader = (n_2) this.payload;
        synchronized (loader.r) {
            if (loader.v == null) {
                return;
            }
        }
        try {
            FontsContractCompat.FontInfo font = loader.d();
            int resultCode = font.getResultCode();
            if (resultCode == 2) {
                // Only synchronizes with the loader's lock
                synchronized (loader.r) {
                }
            }
            // Only result code 0 is accepted; for example, code 1 gives "fetchFonts result is not
            // OK. (1)".
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            MetadataRepo metadata;
            try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.o;
                FontsContractCompat.FontInfo[] fonts = {font};
                Typeface typeface = TypefaceHelper.impl.createTypeface(context, fonts, 0);
                // Both the typeface and the memory-mapped font file are required; if either is
                // null, the exception is caught below and reported as a failure.
                MappedByteBuffer buffer = TypefaceCompatUtil.mmap(loader.o, font.getUri());
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadata = MetadataRepo.create(typeface, Buffers.read(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // The callback is read again under the lock rather than relying on the check made at
            // the top.
            synchronized (loader.r) {
                EmojiCompat.MetadataRepoLoaderCallback callback = loader.v;
                if (callback != null) {
                    callback.onLoaded(metadata);
                }
            }
            loader.a();
        } catch (Throwable error) {
            synchronized (loader.r) {
                EmojiCompat.MetadataRepoLoaderCallback callback = loader.v;
                if (callback != null) {
                    callback.onFailed(error);
                }
            }
            loader.a();
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SettleScheduler settleScheduler = (SettleScheduler) this.payload;
                // posted is cleared first so the settleSheet call below can post this task again.
                // If it stayed true, that reschedule would be dropped and settling would stall.
                settleScheduler.posted = false;
                SideSheetBehavior behavior = (SideSheetBehavior) settleScheduler.behavior;
                DragHelper dragHelper = DragHelper.of(behavior);
                // While the drag helper is still settling, this task is rescheduled. Once settling
                // ends, the final state is applied only if the sheet is still settling.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settleScheduler.settleSheet(settleScheduler.state);
                    return;
                } else {
                    if (behavior.getState() == SideSheetBehavior.STATE_SETTLING) {
                        SheetRefs.setStateInternal(behavior, settleScheduler.state);
                        return;
                    }
                    return;
                }
            case 1:
                SelectImageBinding selectImageBinding = (SelectImageBinding) this.payload;
                // Joining under the queue's monitor means code that also locks the queue cannot
                // change it mid-join. Each entry is followed by the separator, so entries a and b
                // with separator "," are stored as "a,b,", and an empty queue stores an empty
                // string. commit writes synchronously before the lock is released.
                synchronized ((ArrayDeque) selectImageBinding.queue) {
                    SharedPreferences.Editor editor = ((SharedPreferences) selectImageBinding.preferences).edit();
                    String key = (String) selectImageBinding.key;
                    StringBuilder builder = new StringBuilder();
                    for (String entry : (ArrayDeque<String>) selectImageBinding.queue) {
                        builder.append(entry);
                        builder.append((String) selectImageBinding.separator);
                    }
                    editor.putString(key, builder.toString()).commit();
                }
                return;
            case 2:
                ServiceRequest serviceRequest = (ServiceRequest) this.payload;
                serviceRequest.intent.getAction();
                // Marks the request's task as completed with a null result.
                serviceRequest.completion.trySetResult(null);
                return;
            case 3:
                Activity activity = (Activity) this.payload;
                if (activity.isFinishing()) {
                    return;
                }
                // API 28 and up recreate directly. On older releases a reflective path is tried
                // first: 26 and 27 also need the relaunch method, and every version needs one of
                // the two stop methods. If those are missing, the token or activity thread is
                // null, or any reflective step throws, the plain recreate at the end runs instead.
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 28) {
                    activity.recreate();
                    return;
                }
                boolean needsRelaunch = sdk == 26 || sdk == 27;
                Method relaunchMethod = Recreator.relaunchMethod;
                if ((!needsRelaunch || relaunchMethod != null)
                        && (Recreator.performStopMethod != null || Recreator.performStopCompatMethod != null)) {
                    try {
                        Object token = Recreator.tokenField.get(activity);
                        if (token != null) {
                            Object activityThread = Recreator.activityThreadField.get(activity);
                            if (activityThread != null) {
                                Application application = activity.getApplication();
                                // The lifecycle callbacks are registered before the relaunch, and
                                // a PostedTask carrying the token is queued on the main handler.
                                // The finally block then queues a second task holding the
                                // application and callbacks, even if the relaunch throws.
                                RecreationCallbacks callbacks = new RecreationCallbacks(activity);
                                application.registerActivityLifecycleCallbacks(callbacks);
                                Handler handler = Recreator.mainHandler;
                                handler.post(new PostedTask(callbacks, 1, token));
                                try {
                                    if (needsRelaunch) {
                                        // On 26 and 27 the relaunch method is invoked with the
                                        // token plus fixed null, 0 and false arguments in
                                        // positional order.
                                        Boolean bool = Boolean.FALSE;
                                        relaunchMethod.invoke(activityThread, token, null, null, 0, bool, null, null, bool, bool);
                                    } else {
                                        activity.recreate();
                                    }
                                } finally {
                                    handler.post(new mw(application, 1, callbacks));
                                }
                                return;
                            }
                        }
                    } catch (Throwable error) {
                        // Relaunch failed; fall back to a plain recreate below
                    }
                }
                activity.recreate();
                return;
            case 4:
                ((TextIconDelegate) this.payload).animateIcon(true);
                return;
            case 5:
                DropdownIconDelegate dropdownIconDelegate = (DropdownIconDelegate) this.payload;
                boolean isPopupShowing = dropdownIconDelegate.autoCompleteView.isPopupShowing();
                dropdownIconDelegate.updateDropdownIcon(isPopupShowing);
                // The flag is stored after the icon update, so it matches the popup state the icon
                // now shows.
                dropdownIconDelegate.popupShowing = isPopupShowing;
                return;
            case 6:
                ImageCarousel imageCarousel = (ImageCarousel) this.payload;
                int itemCount = imageCarousel.V;
                // With no items the start position cannot be computed, so nothing changes.
                if (itemCount != 0) {
                    // Start in the middle of the virtual item range, on a first item
                    int middlePosition = 1073741823 - (1073741823 % itemCount);
                    RecyclerView recyclerView = imageCarousel.I;
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof CarouselLinearLayoutManager) {
                        CarouselLinearLayoutManager carouselLinearLayoutManager = (CarouselLinearLayoutManager) layoutManager;
                        View firstView = carouselLinearLayoutManager.q(0);
                        if (firstView != null) {
                            int offset = 0;
                            // For centred alignment the offset moves the first item to the middle,
                            // using integer division. A 1080 px list and a 600 px item give 540 -
                            // 300 = 240.
                            if (imageCarousel.B0 == CarouselAlignment.CENTER) {
                                RecyclerView recyclerView2 = imageCarousel.I;
                                offset = (recyclerView2.getWidth() / 2) - (firstView.getWidth() / 2);
                            }
                            carouselLinearLayoutManager.x = middlePosition;
                            carouselLinearLayoutManager.y = offset;
                            PendingState pendingState = carouselLinearLayoutManager.z;
                            if (pendingState != null) {
                                pendingState.anchorPosition = -1;
                            }
                            carouselLinearLayoutManager.j0();
                            imageCarousel.W = true;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 7:
                AnimatedTextHolder animatedTextHolder = (AnimatedTextHolder) this.payload;
                animatedTextHolder.getClass();
                // The holder is wrapped as BitmapCallbackA kind 15 and handed to the holder's
                // TaskQueue rather than run here.
                BitmapCallbackA bitmapCallbackA = new BitmapCallbackA(animatedTextHolder, 15);
                ((TaskQueue) animatedTextHolder.queue).execute(bitmapCallbackA);
                return;
            case 8:
                // closeQuietly closes the stream without propagating an IOException.
                Utils.closeQuietly((InputStream) this.payload);
                return;
            case 9:
                ProgressDrawable progressDrawable = (ProgressDrawable) this.payload;
                Semaphore semaphore = progressDrawable.progressLock;
                CompositionLayer compositionLayer = progressDrawable.compositionLayer;
                // Without a composition layer there is nothing to update. The semaphore serialises
                // this update with other users of progressLock, and the finally releases it even
                // if setProgress throws.
                if (compositionLayer != null) {
                    try {
                        semaphore.acquire();
                    } catch (InterruptedException interrupted) {
                        // Interrupted while waiting; skip this update
                        return;
                    }
                    try {
                        compositionLayer.setProgress(progressDrawable.animator.getAnimatedValue());
                        return;
                    } finally {
                        semaphore.release();
                    }
                }
                return;
            case 10:
                ResultTask resultTask = (ResultTask) this.payload;
                LottieResult taskResult = resultTask.result;
                // With no stored result, no listener is called.
                if (taskResult != null) {
                    Object value = taskResult.getValue();
                    if (value != null) {
                        synchronized (resultTask) {
                            // The listener list is copied under the task's lock, so listeners can
                            // add or remove themselves inside onResult without disturbing this
                            // iteration.
                            Iterator successIterator = new ArrayList(resultTask.successListeners).iterator();
                            while (successIterator.hasNext()) {
                                ((LottieListener) successIterator.next()).onResult(value);
                            }
                        }
                        return;
                    }
                    // A null value is treated as a failure, and the stored exception is delivered
                    // instead. With no failure listeners it is only logged as a warning.
                    Throwable error = taskResult.getException();
                    synchronized (resultTask) {
                        ArrayList listeners = new ArrayList(resultTask.failureListeners);
                        if (listeners.isEmpty()) {
                            Logger.warning("Lottie encountered an error but no failure listener was added:", error);
                        } else {
                            Iterator failureIterator = listeners.iterator();
                            while (failureIterator.hasNext()) {
                                ((LottieListener) failureIterator.next()).onResult(error);
                            }
                        }
                    }
                    return;
                }
                return;
            case 11:
                k_2 reporter = (k_2) this.payload;
                Runnable runnable = reporter.p;
                // The stored runnable runs at most once, because it is cleared right after it runs
                // and a null field makes later runs do nothing. If it throws, the field stays set.
                if (runnable != null) {
                    runnable.run();
                    reporter.p = null;
                    return;
                }
                return;
            case 12:
                androidx.activity.p_2.b((androidx.activity.p_2) this.payload);
                return;
            case 13:
                loadFonts();
                return;
            case 14:
                F_2 processOwner = (F_2) this.payload;
                // When p is 0, q is set and ON_PAUSE is dispatched. ON_STOP follows only when o is
                // also 0 and q is set, and then r is set. So p = 0 and o = 0 dispatch both events
                // in one run; with p = 1 and o = 0, ON_STOP is sent only if an earlier run left q
                // set.
                int resumedCount = processOwner.p;
                LifecycleRegistry registry = processOwner.t;
                if (resumedCount == 0) {
                    processOwner.q = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (processOwner.o == 0 && processOwner.q) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    processOwner.r = true;
                    return;
                }
                return;
            case 15:
                ((com.google.android.material.timepicker.e_2) this.payload).p();
                return;
            case 16:
                ApplyEffectActivity applyEffectActivity = (ApplyEffectActivity) this.payload;
                // The spinner is hidden, the result saved to the gallery, then the dialog shown.
                applyEffectActivity.loadingView.setVisibility(View.GONE);
                // The gallery save runs on this thread before the dialog is shown, so the dialog
                // appears only after saveBitmapToGallery returns.
                MediaHelper mediaHelper = MediaHelper.getInstance();
                Bitmap bitmap = applyEffectActivity.resultBitmap;
                mediaHelper.getClass();
                applyEffectActivity.savedImage = MediaHelper.saveBitmapToGallery(applyEffectActivity, bitmap);
                DialogManager.getInstance().showDialog(applyEffectActivity, false, new ApplyEffectDialogListener(applyEffectActivity, 2));
                return;
            case 17:
                MainActivity mainActivity = (MainActivity) this.payload;
                ActivityBinding binding = mainActivity.binding;
                ViewPager viewPager = (ViewPager) binding.pager;
                // Advances one page and wraps around: on page 2 of 3, (2 + 1) % 3 = 0 goes back to
                // the first page.
                int currentItem = viewPager.getCurrentItem() + 1;
                ArrayList galleryImages = mainActivity.galleryImages;
                viewPager.setCurrentItem(currentItem % galleryImages.size());
                return;
            case 18:
                RemoveBackgroundActivity removeBackgroundActivity = (RemoveBackgroundActivity) this.payload;
                removeBackgroundActivity.loadingView.setVisibility(View.GONE);
                MediaHelper mediaHelper2 = MediaHelper.getInstance();
                Bitmap bitmap2 = removeBackgroundActivity.resultBitmap;
                mediaHelper2.getClass();
                removeBackgroundActivity.savedImagePath = MediaHelper.saveBitmapToGallery(removeBackgroundActivity, bitmap2);
                removeBackgroundActivity.resultView.setVisibility(View.VISIBLE);
                removeBackgroundActivity.dialog = DialogManager.getInstance().createDialog(removeBackgroundActivity);
                // new Handler() binds to the calling thread's Looper, so this case must run on a
                // Looper thread. DispatchRunnable kind 5 fires about one second later.
                new Handler().postDelayed(new DispatchRunnable(removeBackgroundActivity, 5), 1000L);
                return;
            case 19:
                // Same steps as kind 18, except the state lives on the callback's activity and the
                // delayed DispatchRunnable receives the callback with kind 6.
                RemoveBackgroundCallback2 removeBackgroundCallback2 = (RemoveBackgroundCallback2) this.payload;
                removeBackgroundCallback2.activity.loadingView.setVisibility(View.GONE);
                MediaHelper mediaHelper3 = MediaHelper.getInstance();
                Bitmap bitmap3 = removeBackgroundCallback2.activity.resultBitmap;
                mediaHelper3.getClass();
                removeBackgroundCallback2.activity.savedImagePath = MediaHelper.saveBitmapToGallery(removeBackgroundCallback2.activity, bitmap3);
                removeBackgroundCallback2.activity.resultView.setVisibility(View.VISIBLE);
                removeBackgroundCallback2.activity.dialog = DialogManager.getInstance().createDialog(removeBackgroundCallback2.activity);
                new Handler().postDelayed(new DispatchRunnable(removeBackgroundCallback2, 6), 1000L);
                return;
            case 20:
                SelectLanguageActivity selectLanguageActivity = (SelectLanguageActivity) this.payload;
                selectLanguageActivity.loadingView.setVisibility(View.GONE);
                selectLanguageActivity.contentView.setVisibility(View.VISIBLE);
                return;
            default:
                // Every kind above 20, and any negative kind, ends up here and needs a
                // MessageHelper payload. The text is a string resource looked up through the
                // helper's context.
                MessageHelper messageHelper = (MessageHelper) this.payload;
                String message = messageHelper.mContext.getResources().getString(2131952168);
                View view = messageHelper.view;
                messageHelper.showMessage(view, message);
                return;
        }
    }
}
