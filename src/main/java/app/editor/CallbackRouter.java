/*
 * Routes many unrelated framework and library callbacks through one class: each instance holds an
 * untyped target and an int kind, and each callback method casts target to the one type it needs,
 * so a router only works for the callbacks that match the target it was built with. The kind field
 * changes behaviour only in build(MultiModelLoaderFactory) and onUserEarnedReward; everywhere
 * else, the interface method the caller invokes selects the code. The stream methods share one
 * InputStream target and report end of data with EndOfStreamException instead of -1. The billing
 * callbacks keep their retry count on BillingManager and hand a fresh kind-11 router to each
 * reconnect.
 */
package app.editor;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.util.Pair;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import widget.Toolbar;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.internal.ads.Ac;
import com.google.android.gms.internal.ads.i6;
import com.google.android.gms.internal.ads.jk;
import com.google.android.gms.internal.ads.l6_2;
import com.google.android.gms.internal.ads.lw;
import behavior.SwipeDismissBehavior;
import com.sellerel.photoeditor.activity.ImageEditActivity;
import com.sellerel.photoeditor.activity.IphoneCameraActivity;
import com.sellerel.photoeditor.activity.RemoveBackgroundActivity;
import com.sellerel.photoeditor.activity.SonyCameraActivity;
import com.sellerel.photoeditor.model.EffectData;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import app.adapters.FilterNameClickListener;
import ads.AdCallback;
import adsconfig.ConfigHolder;
import adsruntime.AdsServices;
import appcompat.WindowDelegate;
import billing.BillingManager;
import connection.ConnectionListener;
import androidx.core.content.ContextCompat;
import app.databinding.ImageEditBinding;
import app.dialog.listeners.DialogManager;
import imageheader.ByteReader;
import imageheader.EndOfStreamException;
import app.listeners.ActivityListener;
import com.bumptech.glide.load.model.AssetUriLoader;
import loader.LoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.UriLoader;
import profile.InstallResultCallback;
import reporting.EventLogger;
import signals.InitResult;
import signals.SignalGenerator;
import app.tasks.DispatchRunnable;
import app.imagecapture.MediaHelper;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import viewcompat.InsetsWrapper;
import viewcompat.RootInsets;
import viewcompat.ViewCompat;
import viewcompat.ViewListener;
import widget.LayoutListener;
import widget.OverflowMenuPresenter;
import widget.WindowFitUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackRouter implements FilterNameClickListener, AdCallback,
        ActivityListener, ViewListener, LayoutListener, AccessibilityViewCommand, MenuPresenter.Callback, MenuBuilder.Callback,
        ConnectionListener, lw, InstallResultCallback, LoaderFactory, AssetUriLoader.AssetFetcherFactory, UriLoader.LocalUriFetcherFactory,
        ByteReader, androidx.appcompat.widget.Toolbar.OnMenuItemClickListener {

    // Selects which of the merged callbacks this instance serves.
    public final int kind;
    /**
     * Held as Object and cast in every method, so pairing a router with the wrong target type
     * fails with ClassCastException only when a mismatched callback actually fires.
     */
    public final Object target;

    /**
     * Nothing checks that target suits kind or the interface it will be used through; the caller
     * must keep the two consistent.
     */
    public CallbackRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * With kind 19, both switches on kind take their default branch.
     */
    public CallbackRouter() {
        this.kind = 19;
        this.target = new HashMap();
    }

    /**
     * Returns how many bytes were really skipped, never more than asked, and 0 for a negative
     * request.
     */
    @Override
    public long skip(long total) throws IOException {
        if (total < 0) {
            return 0;
        }
        long remaining = total;
        while (remaining > 0) {
            InputStream inputStream = (InputStream) this.target;
            long skip = inputStream.skip(remaining);
            if (skip > 0) {
                remaining -= skip;
            } else {
                // InputStream.skip may return 0 without being at the end, so one byte is read to
                // tell a stalled skip from end of stream; -1 stops the loop early.
                if (inputStream.read() == -1) {
                    break;
                }
                remaining--;
            }
        }
        // Example: asking for 10 on a stream with 7 bytes left ends with remaining 3, so 7 is
        // returned.
        return total - remaining;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // For a submenu, its root menu is closed first with close(false), so the whole menu chain
        // shuts before the outer callback hears of it.
        if (menu instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menu).getRootMenu().close(false);
        }
        // The target is an OverflowMenuPresenter; when it has no callback the close is not
        // forwarded.
        MenuPresenter.Callback callback = ((OverflowMenuPresenter) this.target).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public void onResultReceived(int code, Serializable data) {
        switch (code) {
            case 6:
            case 7:
            case 8:
                // For codes 6 to 8, data must be a Throwable or null, otherwise this cast throws
                // before the result code is set.
                Throwable th = (Throwable) data;
                break;
        }
        // Every code, the error codes included, ends up as the receiver's result code.
        ProfileInstallReceiver receiver = (ProfileInstallReceiver) this.target;
        receiver.setResultCode(code);
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // Accessibility dismiss action: returns true and dismisses only when the behavior allows
        // swiping this view; otherwise nothing changes and false is returned.
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;
        boolean shouldDismiss;
        if (behavior.canSwipeDismissView(view)) {
            boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int swipeDirection = behavior.swipeDirection;
            // Here shouldDismiss only picks the slide direction. Example: swipeDirection 0 in an
            // RTL layout gives true, so the view moves one width to the left; swipeDirection 0 in
            // LTR moves it one width to the right.
            shouldDismiss = (swipeDirection == 0 && rtl) || (swipeDirection == 1 && !rtl);
            view.offsetLeftAndRight((shouldDismiss ? -1 : 1) * view.getWidth());
            view.setAlpha(0.0f);
            SwipeDismissBehavior.OnDismissListener viewCallback = behavior.listener;
            if (viewCallback != null) {
                viewCallback.onDismiss(view);
            }
            // Once the view is moved and faded, the result is true whichever direction it slid.
            shouldDismiss = true;
        } else {
            shouldDismiss = false;
        }
        return shouldDismiss;
    }

    // Keeps the action mode view's margins and the status guard view in step with the window insets.
    @Override
    public InsetsWrapper onApplyWindowInsets(View view, InsetsWrapper insets) {
        // The incoming top inset is kept so that new insets are built only when the top value
        // below ends up different.
        int originalTop = insets.getTopInset();
        WindowDelegate delegate = (WindowDelegate) this.target;
        delegate.getClass();
        int newTop = insets.getTopInset();
        View anchor = delegate.actionModeView;
        boolean show;
        // Margins are managed only when the action mode view exists and has margin layout params;
        // in any other case the status guard is hidden below.
        if (anchor != null && anchor.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) delegate.actionModeView.getLayoutParams();
            boolean marginsChanged;
            if (delegate.actionModeView.isShown()) {
                // Both rects are created lazily together and then reused on every insets pass.
                if (delegate.insetsRect == null) {
                    delegate.insetsRect = new Rect();
                    delegate.localInsetsRect = new Rect();
                }
                Rect rect = delegate.insetsRect;
                Rect rect2 = delegate.localInsetsRect;
                rect.set(insets.getLeftInset(), insets.getTopInset(), insets.getRightInset(), insets.getBottomInset());
                ViewGroup viewGroup = delegate.subDecor;
                // The fit method is looked up reflectively and may be null; then, or when invoke
                // throws, rect keeps the raw system insets set just above.
                Method computeFitSystemWindows = WindowFitUtils.computeFitSystemWindowsMethod;
                if (computeFitSystemWindows != null) {
                    try {
                        computeFitSystemWindows.invoke(viewGroup, rect, rect2);
                    } catch (Exception ignored) {
                    }
                }
                // The margins take the fitted top, left and right values; the bottom inset does
                // not affect the action mode view.
                int top = rect.top;
                int left = rect.left;
                int right = rect.right;
                ViewGroup viewGroup2 = delegate.subDecor;
                InsetsWrapper rootWindowInsets = RootInsets.getRootWindowInsets(viewGroup2);
                // Without root insets, the guard gets no side margins.
                int leftInset = rootWindowInsets == null ? 0 : rootWindowInsets.getLeftInset();
                int rightInset = rootWindowInsets == null ? 0 : rootWindowInsets.getRightInset();
                marginsChanged = false;
                // Margins are written and flagged only when they differ, so setLayoutParams and
                // its relayout are skipped on unchanged insets.
                if (marginParams.topMargin != top || marginParams.leftMargin != left || marginParams.rightMargin != right) {
                    marginParams.topMargin = top;
                    marginParams.leftMargin = left;
                    marginParams.rightMargin = right;
                    marginsChanged = true;
                }
                Context context = delegate.context;
                // The guard is created once, the first time the top is positive; it starts GONE,
                // and its real visibility is set after all branches.
                if (top > 0 && delegate.statusGuard == null) {
                    View newGuard = new View(context);
                    delegate.statusGuard = newGuard;
                    newGuard.setVisibility(View.GONE);
                    // The guard spans the width between the root insets and is exactly as tall as
                    // the action mode view's top margin; -1 appends it as the last child.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, marginParams.topMargin, Gravity.TOP | Gravity.LEFT);
                    params.leftMargin = leftInset;
                    params.rightMargin = rightInset;
                    delegate.subDecor.addView(delegate.statusGuard, -1, params);
                } else {
                    // An existing guard is kept matching the action mode view's top margin and the
                    // root side insets, updated only on a difference.
                    View placeholder = delegate.statusGuard;
                    if (placeholder != null) {
                        ViewGroup.LayoutParams params = placeholder.getLayoutParams();
                        int heightPx = ((ViewGroup.MarginLayoutParams) params).height;
                        int topMarginPx = marginParams.topMargin;
                        if (heightPx != topMarginPx
                                || ((ViewGroup.MarginLayoutParams) params).leftMargin != leftInset
                                || ((ViewGroup.MarginLayoutParams) params).rightMargin != rightInset) {
                            ((ViewGroup.MarginLayoutParams) params).height = topMarginPx;
                            ((ViewGroup.MarginLayoutParams) params).leftMargin = leftInset;
                            ((ViewGroup.MarginLayoutParams) params).rightMargin = rightInset;
                            delegate.statusGuard.setLayoutParams(params);
                        }
                    }
                }
                // Show follows the guard's existence, so once created it stays shown while the
                // action mode view is shown, even when the top becomes 0.
                show = delegate.statusGuard != null;
                // The colour is chosen only while the guard is not yet visible, picking one of two
                // colour resources by whether the window asks for a light status bar.
                if (show && delegate.statusGuard.getVisibility() != View.VISIBLE) {
                    delegate.statusGuard.setBackgroundColor(ContextCompat.getColor(context,
                            (delegate.statusGuard.getWindowSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0 ? 2131099654 : 2131099653));
                }
                // When the guard is shown outside overlay mode, it covers the top area, so the
                // insets passed on get a top of 0; in overlay mode the top inset passes through
                // unchanged.
                if (!delegate.overlayActionMode && show) newTop = 0;
            } else if (marginParams.topMargin != 0) {
                marginParams.topMargin = 0;
                show = false;
                marginsChanged = true;
            } else {
                show = false;
                marginsChanged = false;
            }
            if (marginsChanged) {
                delegate.actionModeView.setLayoutParams(marginParams);
            }
        } else {
            show = false;
        }
        // Guard visibility is applied here for all three branches, so it is hidden whenever the
        // action mode view is absent or not shown.
        View statusGuard = delegate.statusGuard;
        if (statusGuard != null) {
            statusGuard.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        // Example: a top inset of 63 consumed by the guard becomes (left, 0, right, bottom); an
        // unchanged top keeps the original insets object.
        if (originalTop != newTop) {
            insets = insets.replaceSystemWindowInsets(insets.getLeftInset(), newTop, insets.getRightInset(), insets.getBottomInset());
        }
        // Default view handling then runs with the possibly adjusted insets.
        return ViewCompat.onApplyWindowInsets(view, insets);
    }

    /**
     * Codes are matched case-insensitively. "0" shows the rewarded ad, "1" opens the paywall and "2"
     * only closes the dialog; any other code leaves the dialog open.
     */
    @Override
    public void onDialogResult(String choiceCode, String hint, String title, AlertDialog dialog) {
        // choiceCode must not be null, since equalsIgnoreCase is called on it.
        RemoveBackgroundActivity activity = (RemoveBackgroundActivity) this.target;
        if (choiceCode.equalsIgnoreCase("0")) {
            dialog.dismiss();
            activity.showRewardedAd("filters");
        } else if (choiceCode.equalsIgnoreCase("1")) {
            dialog.dismiss();
            activity.openPaywall();
        } else if (choiceCode.equalsIgnoreCase("2")) {
            dialog.dismiss();
        }
    }

    @Override
    public com.bumptech.glide.load.data.DataFetcher build(Uri uri) {
        // Used by UriLoader when build(MultiModelLoaderFactory) takes its default branch; the
        // target must then be a ContentResolver, and a new fetcher is made for each URI.
        return new com.bumptech.glide.load.data.StreamLocalUriFetcher((ContentResolver) this.target, uri);
    }

    @Override
    public short readUInt8() throws IOException {
        // Yields 0 to 255; end of stream throws instead of returning -1, so callers never take -1
        // for data.
        InputStream inputStream = (InputStream) this.target;
        int read = inputStream.read();
        if (read == -1) {
            throw new EndOfStreamException();
        }
        return (short) read;
    }

    @Override
    public void i(Object obj) {
        InitResult result = (InitResult) obj;
        // Success path of the webview initialization, the counterpart of s(Throwable).
        Ac.b("Initialized webview successfully for SDKCore.");
        i6 flag = l6_2.y8;
        // Only when the Boolean looked up for l6_2.y8 is true are the success event logged and the
        // initialized flag set.
        if (((Boolean) ConfigHolder.instance.flags.a(flag)).booleanValue()) {
            SignalGenerator generator = (SignalGenerator) this.target;
            EventLogger.log(generator.reporter, generator.requestContext, "sgs",
                    new Pair[] {new Pair("sgi_rn", Integer.toString(generator.retryCount.get()))});
            // s(Throwable) checks this flag, so a failure reported after success no longer starts
            // another initialization.
            generator.initialized.set(true);
        }
    }

    @Override
    public void onFilterNameClicked(View view, int position) {
        // Positions map to effect sets: 0 rain, 1 snow, 2 fog, 3 sun, and any other value,
        // negatives included, rain; each branch lists the set in effectsList and applies that same
        // set to overlayWeather.
        Intrinsics.checkNotNullParameter(view, "view");
        ImageEditActivity activity = (ImageEditActivity) this.target;
        if (position == 0) {
            ImageEditBinding binding = activity.binding;
            // binding is a lateinit-style property: reading it before it is set throws
            // UninitializedPropertyAccessException.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EffectData[] effects = activity.rainEffects;
            ImageEditBinding binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView selectedImage = binding2.overlayWeather;
            Intrinsics.checkNotNullExpressionValue(selectedImage, "binding.overlayWeather");
            OptionAdapter fontHolder = new OptionAdapter(activity, effects, selectedImage);
            binding.effectsList.setAdapter(fontHolder);
            ImageEditBinding binding3 = activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView selectedImage2 = binding3.overlayWeather;
            Intrinsics.checkNotNullExpressionValue(selectedImage2, "binding.overlayWeather");
            activity.applyOverlay(selectedImage2, activity.rainEffects);
        } else if (position == 1) {
            ImageEditBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EffectData[] effects = activity.snowEffects;
            ImageEditBinding binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView selectedImage = binding2.overlayWeather;
            Intrinsics.checkNotNullExpressionValue(selectedImage, "binding.overlayWeather");
            OptionAdapter fontHolder = new OptionAdapter(activity, effects, selectedImage);
            binding.effectsList.setAdapter(fontHolder);
            ImageEditBinding binding3 = activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView selectedImage2 = binding3.overlayWeather;
            Intrinsics.checkNotNullExpressionValue(selectedImage2, "binding.overlayWeather");
            activity.applyOverlay(selectedImage2, activity.snowEffects);
        } else if (position == 2) {
            ImageEditBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EffectData[] effects = activity.fogEffects;
            ImageEditBinding binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView selectedImage = binding2.overlayWeather;
            Intrinsics.checkNotNullExpressionValue(selectedImage, "binding.overlayWeather");
            OptionAdapter fontHolder = new OptionAdapter(activity, effects, selectedImage);
            binding.effectsList.setAdapter(fontHolder);
            ImageEditBinding binding3 = activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView selectedImage2 = binding3.overlayWeather;
            Intrinsics.checkNotNullExpressionValue(selectedImage2, "binding.overlayWeather");
            activity.applyOverlay(selectedImage2, activity.fogEffects);
        } else if (position != 3) {
            ImageEditBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EffectData[] effects = activity.rainEffects;
            ImageEditBinding binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView selectedImage = binding2.overlayWeather;
            Intrinsics.checkNotNullExpressionValue(selectedImage, "binding.overlayWeather");
            OptionAdapter fontHolder = new OptionAdapter(activity, effects, selectedImage);
            binding.effectsList.setAdapter(fontHolder);
            ImageEditBinding binding3 = activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView selectedImage2 = binding3.overlayWeather;
            Intrinsics.checkNotNullExpressionValue(selectedImage2, "binding.overlayWeather");
            activity.applyOverlay(selectedImage2, activity.rainEffects);
        } else {
            ImageEditBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EffectData[] effects = activity.sunEffects;
            ImageEditBinding binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView selectedImage = binding2.overlayWeather;
            Intrinsics.checkNotNullExpressionValue(selectedImage, "binding.overlayWeather");
            OptionAdapter fontHolder = new OptionAdapter(activity, effects, selectedImage);
            binding.effectsList.setAdapter(fontHolder);
            ImageEditBinding binding3 = activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView selectedImage2 = binding3.overlayWeather;
            Intrinsics.checkNotNullExpressionValue(selectedImage2, "binding.overlayWeather");
            activity.applyOverlay(selectedImage2, activity.sunEffects);
        }
    }

    @Override
    public com.bumptech.glide.load.data.DataFetcher buildFetcher(AssetManager assetManager, String assetPath) {
        // Used by AssetUriLoader when build(MultiModelLoaderFactory) is called with kind 18.
        return new com.bumptech.glide.load.data.StreamAssetPathFetcher(assetManager, assetPath);
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory registry) {
        // Kind 18 expects an AssetManager target and gets asset fetchers from buildFetcher; any
        // other kind gives a UriLoader whose fetchers come from build(Uri), which needs a
        // ContentResolver target.
        switch (this.kind) {
            case 18:
                return new AssetUriLoader((AssetManager) this.target, this);
            default:
                return new UriLoader(this);
        }
    }

    @Override
    public int readUInt16() throws IOException {
        // Big-endian: Java evaluates the left operand first, so the first byte is the high one.
        // Example: bytes 0x01 then 0x02 give 258.
        return (readUInt8() << 8) | readUInt8();
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        // Forwards to the toolbar's menu callback; with no callback the selection counts as not
        // handled.
        MenuBuilder.Callback callback = ((Toolbar) this.target).menuBuilderCallback;
        return callback != null && callback.onMenuItemSelected(menu, menuItem);
    }

    @Override
    public int read(int byteCount, byte[] buffer) throws IOException {
        // Reads until byteCount bytes are in buffer or the stream ends, so buffer must hold at
        // least byteCount bytes.
        int total = 0;
        int count = 0;
        while (total < byteCount && (count = ((InputStream) this.target).read(buffer, total, byteCount - total)) != -1) {
            total += count;
        }
        // Only an end of stream with nothing read throws. Example: asking for 8 with 5 left
        // returns 5, and asking for 0 returns 0 without reading.
        if (total == 0 && count == -1) {
            throw new EndOfStreamException();
        }
        return total;
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        OverflowMenuPresenter presenter = (OverflowMenuPresenter) this.target;
        // The presenter's own root menu is not treated as a submenu open; any other menu is cast
        // to SubMenuBuilder and must be one.
        if (menu == presenter.menu) {
            return false;
        }
        ((SubMenuBuilder) menu).getItem().getClass();
        presenter.getClass();
        MenuPresenter.Callback callback = presenter.callback;
        return callback != null && callback.onOpenSubMenu(menu);
    }

    @Override
    public void onSetupFinished(f4.a_2 response) {
        // A value of 0 in b takes the success branch, which does nothing further here.
        int code = response.b;
        BillingManager billingManager = (BillingManager) this.target;
        if (code == 0) {
            billingManager.getClass();
        } else {
            // Each failed setup raises the shared count. Example: the first and second failures
            // (1, 2) reconnect immediately; the third (3) stops.
            int retries = billingManager.retryCount + 1;
            billingManager.retryCount = retries;
            if (retries >= 3) {
                System.out.println("max retries reached");
            } else {
                System.out.println("wait for a moment before retrying or do it immediately");
                // Each reconnect gets a new kind-11 router on the same manager, so the count
                // carries across attempts.
                BillingManager.billingClient.startConnection(new CallbackRouter(billingManager, 11));
            }
        }
    }

    @Override
    public void onServiceDisconnected() {
        BillingManager billingManager = (BillingManager) this.target;
        // A disconnect does not raise the count itself, so it keeps reconnecting until failed
        // setups in onSetupFinished bring the count to 3.
        if (billingManager.retryCount < 3) {
            System.out.println("retrying again");
            BillingManager.billingClient.startConnection(new CallbackRouter(billingManager, 11));
        }
    }

    @Override
    public void s(Throwable th) {
        // The failure is reported and logged with the retry count as it was before this attempt is
        // counted.
        AdsServices.instance.exceptionReporter.g("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
        SignalGenerator generator = (SignalGenerator) this.target;
        AtomicInteger retries = generator.retryCount;
        EventLogger.log(generator.reporter, generator.requestContext, "sgf",
                new Pair[] {new Pair("sgf_reason", th.getMessage()),
                        new Pair("sgi_rn", Integer.toString(retries.get()))});
        jk adsLog = Ac.a;
        i6 flag = l6_2.y8;
        ConfigHolder config = ConfigHolder.instance;
        // A retry needs the l6_2.y8 Boolean to be true, no prior success, and a count below the
        // Integer from l6_2.z8. getAndIncrement runs only once the first two pass, so with a limit
        // of 3, counts 0, 1 and 2 retry and 3 stops.
        if (((Boolean) config.flags.a(flag)).booleanValue()
                && !generator.initialized.get()
                && retries.getAndIncrement() < ((Integer) config.flags.a(l6_2.z8)).intValue()) {
            generator.initializeWebViewForSignalCollection();
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        Toolbar toolbar = (Toolbar) this.target;
        OverflowMenuPresenter presenter = toolbar.menuView.presenter;
        // Menu providers get onPrepareMenu only while the overflow menu is not showing, or when
        // there is no presenter.
        if (presenter == null || !presenter.isOverflowMenuShowing()) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so providers added or removed
            // during the loop do not break it.
            for (androidx.core.view.MenuProvider provider
                    : (CopyOnWriteArrayList<androidx.core.view.MenuProvider>) toolbar.menuHostHelper.menuProviders) {
                provider.onPrepareMenu(menu);
            }
        }
        MenuBuilder.Callback callback = toolbar.menuBuilderCallback;
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    /**
     * Kind 1 needs an IphoneCameraActivity as target; every other kind needs a SonyCameraActivity.
     * Both save lastBitmap to the gallery and store the returned path (savedImagePath).
     */
    @Override
    public void onUserEarnedReward(com.google.android.gms.internal.ads.x_2 rewardItem) {
        switch (this.kind) {
            case 1: {
                MediaHelper mediaHelper = MediaHelper.getInstance();
                IphoneCameraActivity iphoneCameraActivity = (IphoneCameraActivity) this.target;
                Bitmap lastBitmap = iphoneCameraActivity.lastBitmap;
                mediaHelper.getClass();
                // savedImagePath is overwritten even when saving fails and returns null.
                String lastOrigImagePath = MediaHelper.saveBitmapToGallery(iphoneCameraActivity, lastBitmap);
                iphoneCameraActivity.savedImagePath = lastOrigImagePath;
                // A null or empty path skips the loading dialog and the follow-up task.
                if (lastOrigImagePath != null && !lastOrigImagePath.isEmpty()) {
                    DialogManager dialogManager = DialogManager.getInstance();
                    iphoneCameraActivity.dialog = dialogManager.showLoadingDialog(iphoneCameraActivity);
                    // The no-argument Handler binds to the calling thread's Looper, so this must
                    // run on a thread that has one.
                    Handler handler = new Handler();
                    DispatchRunnable dispatchRunnable = new DispatchRunnable(this, 3);
                    // The follow-up runs as DispatchRunnable kind 3 with this router after 1000
                    // ms; the Sony branch below uses kind 9.
                    handler.postDelayed(dispatchRunnable, 1000);
                }
                break;
            }
            default: {
                MediaHelper mediaHelper = MediaHelper.getInstance();
                SonyCameraActivity sonyCameraActivity = (SonyCameraActivity) this.target;
                Bitmap lastBitmap = sonyCameraActivity.lastBitmap;
                mediaHelper.getClass();
                String lastOrigImagePath = MediaHelper.saveBitmapToGallery(sonyCameraActivity, lastBitmap);
                sonyCameraActivity.savedImagePath = lastOrigImagePath;
                if (lastOrigImagePath != null && !lastOrigImagePath.isEmpty()) {
                    DialogManager dialogManager = DialogManager.getInstance();
                    sonyCameraActivity.loadingDialog = dialogManager.showLoadingDialog(sonyCameraActivity);
                    Handler handler = new Handler();
                    DispatchRunnable dispatchRunnable = new DispatchRunnable(this, 9);
                    handler.postDelayed(dispatchRunnable, 1000);
                }
                break;
            }
        }
    }

    /**
     * Kind 5 (the placeholder's role, not in this file): the Toolbar menu-item click listener of
     * app.view.inflate.ToolbarActionBar; a click goes to its window callback's panel.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The item goes to the window callback with feature id 0; a null windowCallback throws.
        return ((app.view.inflate.ToolbarActionBar) this.target).windowCallback.onMenuItemSelected(0, item);
    }
}
