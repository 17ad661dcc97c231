/*
 * Gathers many unrelated callback implementations in one class: the interface method that is
 * invoked, and for some methods the kind value, decide which behaviour runs, and target holds the
 * object that behaviour reads or drives. Constructors set kind and usually target; most methods
 * cast target straight to the type they expect, so an instance works only for the callbacks that
 * match how it was built. The behaviours include reading session settings from app metadata,
 * routing dialog choices and network results into activities, turning a permission result map into
 * the fragment callback, sending a one-way binder call, choosing a logger and copying a collected
 * set into a finished task.
 */
package app.messaging;

import R2.X_2;

import Z2.b0_2;
import Z2.e0_2;
import Z2.l0_2;
import Z2.o1_2;
import Z2.s1_2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.os.HandlerCompat;
import androidx.core.util.Preconditions;
import androidx.emoji2.viewsintegration.EmojiTextViewHelper;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.internal.ads.FB;
import com.sellerel.photoeditor.R;
import com.sellerel.photoeditor.activity.CartoonFiltersActivity;
import com.sellerel.photoeditor.activity.HomeActivity;
import com.sellerel.photoeditor.activity.ImageEditActivity;
import com.sellerel.photoeditor.activity.NikonCameraActivity;
import com.sellerel.photoeditor.activity.RemoveBackgroundActivity;
import com.sellerel.photoeditor.activity.SonyCameraActivity;
import app.adapters.ColorClickListener;
import app.ads.AdDismissListener;
import app.databinding.ImageEditBinding;
import app.dialog.SubscriptionFragment;
import app.dialog.listeners.DialogManager;
import app.editor.CallbackRouter;
import app.editor.DispatchAction;
import app.editor.RemoveBackgroundCallback;
import app.imagecapture.MediaHelper;
import app.listeners.ActivityListener;
import app.splash.AdCallback;
import app.tasks.Continuation;
import app.tasks.DispatchRunnable;
import app.tasks.Task;
import app.tasks.Tasks;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import kotlinx.coroutines.CancellableContinuation;

import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared callback object; {@code kind} selects which behaviour a callback method runs
 * and {@code target} holds the object it works on.
 */
public final class MultiCallback implements C2.i, ActivityListener, AdCallback, V5.a_2, s1_2, Z3.a_2, ActivityResultCallback, retrofit2.Callback<ResponseBody>, Continuation, ColorClickListener, h5.f_2, d2.l_2, MenuBuilder.Callback {
    /**
     * Selects the branch in methods that switch on it: 7 builds a main-thread handler, 4 is used
     * for app metadata, 21 for emoji text, 22 picks the cartoon activity in onDialogResult, 19 the
     * coroutine path for network results and 9 the holder path in onSplashReady; other values take
     * each switch's default branch.
     */
    public final int kind;
    /**
     * Not final, and its runtime type depends on the constructor and kind; a method reached with
     * the wrong type fails with ClassCastException at its cast.
     */
    public Object target;

    public MultiCallback(int kind) {
        this.kind = kind;
        // Kind 7 gets a handler; every other kind gets an empty insertion-ordered set, which
        // then() later copies.
        switch (kind) {
            case 7: {
                // Handler on the main looper whose messages are asynchronous.
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                // From API 28 the handler comes from HandlerCompat.createAsync. Older versions reach the
                // three-argument (Looper, Callback, boolean) constructor by reflection because it
                // is not public there.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = HandlerCompat.createAsync(mainLooper);
                } else {
                    try {
                        Class[] parameterTypes = {Looper.class, Handler.Callback.class, boolean.class};
                        handler = (Handler) Handler.class.getDeclaredConstructor(parameterTypes)
                                .newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException ex) {
                        // Falls back to an ordinary handler, whose messages stay synchronous, when
                        // the hidden constructor cannot be found or called.
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException ex) {
                        // The constructor itself threw; its cause is rethrown unchanged when
                        // unchecked and wrapped in RuntimeException when checked.
                        Throwable cause = ex.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    }
                }
                this.target = handler;
                return;
            }
            default:
                this.target = new LinkedHashSet<>();
                return;
        }
    }

    /**
     * Stores target as given with no type check; the cast happens later, in whichever method runs.
     */
    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Leaves target null, so any method that reads it must not run until target has been assigned.
     */
    public MultiCallback(int kind, boolean withoutTarget) {
        this.kind = kind;
    }

    /**
     * Kind 4: target becomes the application's metadata bundle, which the three session getters
     * below read.
     */
    public MultiCallback(Context context) {
        try {
            this.kind = 4;
            Intrinsics.checkNotNullParameter(context, "context");
            // Without GET_META_DATA, metaData would not be filled in. Absent metadata is stored as Bundle.EMPTY so the getters below never see a null
            // bundle.
            Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            this.target = bundle == null ? Bundle.EMPTY : bundle;
        } catch (Throwable thrown) {
            // A missing package name or any other throwable is rethrown as it is, unchecked,
            // through sneakyThrow; the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    public MultiCallback(TextView textView) {
        this.kind = 21;
        // A null view fails here with NullPointerException, before any helper is built.
        Preconditions.checkNotNull(textView, "textView cannot be null");
        this.target = new EmojiTextViewHelper(textView);
    }

    @Override
    public Boolean isSessionsEnabled() {
        Bundle bundle = (Bundle) this.target;
        // Null means the key is absent, which keeps not set apart from false; a present value of
        // another type reads as false, the default Bundle uses.
        if (bundle.containsKey("firebase_sessions_enabled")) {
            return Boolean.valueOf(bundle.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    @Override
    public Object refresh(kotlin.coroutines.Continuation continuation) {
        // There is nothing to reload, so it returns Unit at once without suspending.
        return Unit.INSTANCE;
    }

    @Override
    public Double getSessionsSamplingRate() {
        Bundle bundle = (Bundle) this.target;
        // Same rule as above: absent gives null, and a present value that is not a double reads as
        // 0.0.
        if (bundle.containsKey("firebase_sessions_sampling_rate")) {
            return Double.valueOf(bundle.getDouble("firebase_sessions_sampling_rate"));
        }
        return null;
    }

    @Override
    public t6.a_2 getSessionsRestartTimeout() {
        Bundle bundle = (Bundle) this.target;
        t6.a_2 timeout = null;
        if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The value is read as whole seconds, e.g. 1800 gives a Duration of 1800 seconds (30
            // minutes) wrapped in t6.a_2; an absent key returns null.
            int seconds = bundle.getInt("firebase_sessions_sessions_restart_timeout");
            DurationUnit unit = DurationUnit.SECONDS;
            long duration = DurationKt.toDuration(seconds, unit);
            timeout = new t6.a_2(duration);
        }
        return timeout;
    }

    @Override
    public void onDialogResult(String tag, String text, String state, AlertDialog dialog) {
        // Tags are compared ignoring case: 0, 1 and 2 each dismiss the dialog first, and any other
        // tag does nothing and leaves the dialog open. Kind 22 drives the cartoon activity; every
        // other kind drives the camera activity in the default branch.
        switch (this.kind) {
            case 22: {
                // A null tag throws NullPointerException here, before the dialog is touched.
                boolean firstOption = tag.equalsIgnoreCase("0");
                CartoonFiltersActivity cartoonFiltersActivity = (CartoonFiltersActivity) this.target;
                if (firstOption) {
                    dialog.dismiss();
                    cartoonFiltersActivity.requestFilters("filters");
                } else if (tag.equalsIgnoreCase("1")) {
                    dialog.dismiss();
                    cartoonFiltersActivity.showTrailFragment("rewarded");
                } else if (tag.equalsIgnoreCase("2")) {
                    dialog.dismiss();
                }
                return;
            }
            default: {
                boolean firstOption = tag.equalsIgnoreCase("0");
                SonyCameraActivity sonyCameraActivity = (SonyCameraActivity) this.target;
                if (firstOption) {
                    dialog.dismiss();
                    // Option 0 shows an ad for the placement filters, passing CallbackRouter
                    // variant 3 and a new AdDismissListener.
                    sonyCameraActivity.adLoader.show(sonyCameraActivity, "filters", new CallbackRouter(sonyCameraActivity, 3), new AdDismissListener());
                } else if (tag.equalsIgnoreCase("1")) {
                    dialog.dismiss();
                    FragmentManager fragmentManager = sonyCameraActivity.getSupportFragmentManager();
                    // A fresh paywall fragment replaces the field each time, with arguments built
                    // by FB.h from the pair from and bgRemover.
                    sonyCameraActivity.paywall = new SubscriptionFragment();
                    Bundle bundle = FB.h("from", "bgRemover");
                    sonyCameraActivity.paywall.setArguments(bundle);
                    fragmentManager.getClass();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // Replaces whatever contentPanel holds and tags the new fragment TrailFrag, so
                    // it can be found later by that tag.
                    transaction.replace(R.id.contentPanel, sonyCameraActivity.paywall, "TrailFrag");
                    transaction.commit();
                    // The container holding the new fragment is shown only after the transaction is
                    // handed over.
                    sonyCameraActivity.adContainer.setVisibility(View.VISIBLE);
                } else if (tag.equalsIgnoreCase("2")) {
                    dialog.dismiss();
                }
                return;
            }
        }
    }

    @Override
    public Object get() {
        // Two-step lookup: target supplies a Context and the result is its package name; a null
        // name throws with the message shown instead of returning null.
        V5.a_2 provider = (V5.a_2) this.target;
        String packageName = ((Context) provider.get()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    @Override
    public void logEvent(String appId, String name, Bundle bundle) {
        // A null or empty appId drops the event, and a warning naming the event is written only
        // when target's z is set; otherwise appId, name and bundle go together into V0.n_2 variant
        // 6, which is handed to m().F.
        if (TextUtils.isEmpty(appId)) {
            l0_2 measurement = ((o1_2) this.target).z;
            if (measurement != null) {
                Z2.L_2 log = measurement.w;
                l0_2.f(log);
                log.u.d("AppId not known when logging event", name);
                return;
            }
            return;
        }
        ((o1_2) this.target).m().F(new V0.n_2(this, appId, name, bundle, 6));
    }

    @Override
    public void onColorSelected(View view, String colorHex) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(colorHex, "colorName");
        ImageEditBinding binding = ((ImageEditActivity) this.target).binding;
        // An unset binding throws UninitializedPropertyAccessException; the throw null after it is
        // never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB, e.g. #FF0000 gives opaque
        // red, and throws IllegalArgumentException for text it cannot read.
        binding.frameLayout.setBackgroundColor(Color.parseColor(colorHex));
    }

    @Override
    public void onActivityResult(Object result) {
        Map map = (Map) result;
        // Keys and values come from the same map in its iteration order, so index i of both refers
        // to one permission. True maps to PERMISSION_GRANTED and false to PERMISSION_DENIED.
        String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        ArrayList results = new ArrayList(map.values());
        // Example: a map of CAMERA to true and LOCATION to false gives permissions [CAMERA,
        // LOCATION] and grantResults [0, -1].
        int[] grantResults = new int[results.size()];
        for (int i = 0; i < results.size(); i++) {
            grantResults[i] = ((Boolean) results.get(i)).booleanValue() ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        androidx.fragment.app.G_2 fragmentManager = (androidx.fragment.app.G_2) this.target;
        // The oldest entry of C is removed whether or not its fragment still exists; when C is
        // empty the result is dropped.
        androidx.fragment.app.D_2 request = (androidx.fragment.app.D_2) fragmentManager.C.pollFirst();
        if (request != null) {
            String who = request.o;
            // A fragment no longer in the store hears nothing.
            androidx.fragment.app.Fragment fragment = fragmentManager.c.k(who);
            if (fragment != null) {
                // p is passed as the request code, along with the two rebuilt arrays.
                fragment.onRequestPermissionsResult(request.p, permissions, grantResults);
            }
        }
    }

    /**
     * Passes the bundle through unchanged to target's a, together with two fixed strings.
     */
    @Override
    public void logAnalytics(Bundle bundle) {
        ((S3.c_2) (S3.b_2) this.target).a("clx", "_ae", bundle);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        app.view.inflate.ToolbarActionBar delegate = (app.view.inflate.ToolbarActionBar) this.target;
        boolean menuShowing = delegate.toolbarWidget.a.isOverflowMenuShowing();
        Window.Callback callback = delegate.windowCallback;
        // While the overflow menu shows the panel is closed; otherwise it opens only if onPreparePanel accepts
        // it.
        if (menuShowing) {
            callback.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        } else if (callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
            callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Returning false reports the item as not handled here, which leaves selection to other
        // handlers.
        return false;
    }

    @Override
    public void onSplashReady() {
        // Kind 9 clears holder.g while holding holder.e's monitor, so threads that synchronise on
        // it see the change; every other kind passes the home activity and DispatchAction variant
        // 0 to a_2.k.
        switch (this.kind) {
            case 9:
                X_2 holder = (X_2) this.target;
                synchronized (holder.e) {
                    holder.g = false;
                }
                break;
            default:
                DispatchAction callback = new DispatchAction(this, 0);
                android.support.v4.media.session.a_2.k((HomeActivity) this.target, callback);
                break;
        }
    }

    @Override
    public void writeResult(Object client, Object taskSource) {
        try {
            D2.e_2 remoteClient = (F2.d_2) client;
            app.tasks.TaskCompletionSource completionSource = (app.tasks.TaskCompletionSource) taskSource;
            O2.a_2 service = (F2.a_2) remoteClient.t();
            // The request parcel carries the interface token, then 1 followed by the payload, or 0
            // alone when target is null, so the receiver can tell a missing payload from a present
            // one.
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.q);
            D2.o_2 payload = (D2.o_2) this.target;
            if (payload == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                payload.writeToParcel(parcel, 0);
            }
            try {
                // Code 1 with FLAG_ONEWAY means no reply parcel. The request parcel is recycled
                // even if transact throws.
                service.p.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
            } finally {
                parcel.recycle();
            }
            // Reached only after transact returns; if transact throws, the throwable leaves
            // through sneakyThrow and setResult is not called here.
            completionSource.setResult(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void onUncaughtException(R2.x_2 settings, Thread thread, Throwable throwable) {
        b4.o_2 controller = (b4.o_2) this.target;
        // While holding controller's monitor, the crash time is taken first and passed with the
        // throwable, thread and settings into b4.k_2, which controller.e.j receives.
        synchronized (controller) {
            Objects.toString(throwable);
            thread.getName();
            long timestamp = System.currentTimeMillis();
            Task task = controller.e.j(new b4.k_2(controller, timestamp, throwable, thread, settings));
            try {
                // Any exception from b4.A_2.a is swallowed, so that call never makes this handler
                // throw.
                b4.A_2.a(task);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void u(com.google.android.gms.internal.ads.x_2 result) {
        MediaHelper imageUtils = MediaHelper.getInstance();
        NikonCameraActivity nikonCameraActivity = (NikonCameraActivity) this.target;
        Bitmap bitmap = nikonCameraActivity.capturedBitmap;
        imageUtils.getClass();
        // The save runs on the calling thread; a null or empty path returns before any dialog
        // appears.
        String path = MediaHelper.saveBitmapToGallery(nikonCameraActivity, bitmap);
        nikonCameraActivity.savedImagePath = path;
        if (path == null || path.isEmpty()) {
            return;
        }
        nikonCameraActivity.loadingDialog = DialogManager.getInstance().showLoadingDialog(nikonCameraActivity);
        // new Handler() binds to the calling thread's looper; DispatchRunnable runs after 1000 ms.
        new Handler().postDelayed(new DispatchRunnable(this, 4), 1000L);
    }

    public void updateProgress(float progress) {
        // Without the scale label on screen, the call does nothing.
        TextView textView = ((android.app.Activity) this.target).findViewById(com.yalantis.ucrop.R.id.text_view_scale);
        if (textView != null) {
            // progress is a fraction that is scaled to percent and truncated, not rounded, e.g.
            // 0.756 gives (int) 75.6 = 75 and the text 75%.
            textView.setText(String.format(Locale.getDefault(), "%d%%", Integer.valueOf((int) (progress * 100.0f))));
        }
    }

    @Override
    public void onFailure(retrofit2.Call call, Throwable throwable) {
        // Kind 19 resumes the suspended coroutine with the failure, so the exception surfaces
        // there; other kinds show the error alert in the activity.
        switch (this.kind) {
            case 19:
                Intrinsics.checkNotNullParameter(call, "call");
                // The failure is wrapped by ResultKt.createFailure before the continuation resumes with it.
                Object failure = ResultKt.createFailure(throwable);
                CancellableContinuation continuation = (CancellableContinuation) this.target;
                continuation.resumeWith(failure);
                break;
            default:
                RemoveBackgroundActivity removeBackgroundActivity = (RemoveBackgroundActivity) this.target;
                throwable.getLocalizedMessage();
                // The flag DialogManager.errorShown is set before the error dialog opens, and
                // RemoveBackgroundCallback variant 2 marks this failure path.
                removeBackgroundActivity.resultLayout.setVisibility(View.GONE);
                DialogManager.errorShown = true;
                // progressDialog is dismissed only when it exists and is still showing, so a
                // dialog that is already closed is left alone.
                Dialog dialog = removeBackgroundActivity.progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    removeBackgroundActivity.progressDialog.dismiss();
                }
                DialogManager.getInstance().getClass();
                DialogManager.showAlert(removeBackgroundActivity, removeBackgroundActivity.getString(R.string.alert_title), removeBackgroundActivity.getString(R.string.msg_some_thing_went_wrong), removeBackgroundActivity.getString(R.string.alert_ok), false, new RemoveBackgroundCallback(this, 2));
                break;
        }
    }

    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response response) {
        boolean successful;
        switch (this.kind) {
            // Kind 19 resumes the coroutine with the Response itself as its success value, so a
            // non-2xx status is not turned into a failure here.
            case 19:
                Intrinsics.checkNotNullParameter(call, "call");
                CancellableContinuation continuation = (CancellableContinuation) this.target;
                continuation.resumeWith(response);
                break;
            default:
                okhttp3.Response rawResponse = response.raw();
                // isSuccessful holds for status codes 200 to 299, e.g. a 404 takes the variant 1
                // branch.
                successful = rawResponse.isSuccessful();
                RemoveBackgroundActivity removeBackgroundActivity = (RemoveBackgroundActivity) this.target;
                // Three outcomes: a body decodes into the result view; a successful call without a
                // body uses RemoveBackgroundCallback variant 0; an unsuccessful call uses variant 1.
                if (successful) {
                    Object body = response.body();
                    if (body != null) {
                        Dialog dialog = removeBackgroundActivity.progressDialog;
                        if (dialog != null && dialog.isShowing()) {
                            removeBackgroundActivity.progressDialog.dismiss();
                        }
                        // decodeStream returns null for data it cannot decode, and
                        // setImageBitmap(null) then clears the view.
                        removeBackgroundActivity.resultBitmap = BitmapFactory.decodeStream(((ResponseBody) body).byteStream());
                        removeBackgroundActivity.resultImage.setImageBitmap(removeBackgroundActivity.resultBitmap);
                        removeBackgroundActivity.resultLayout.setVisibility(View.VISIBLE);
                        removeBackgroundActivity.pickLayout.setVisibility(View.GONE);
                        removeBackgroundActivity.resultActions.setVisibility(View.VISIBLE);
                        removeBackgroundActivity.resultAnimation.playAnimation();
                        removeBackgroundActivity.saveButton.setVisibility(View.VISIBLE);
                        removeBackgroundActivity.removeButton.setVisibility(View.GONE);
                    } else {
                        // A successful call with no body is handled like a failure: the result
                        // area is hidden, the progress dialog dismissed and the alert shown.
                        removeBackgroundActivity.resultLayout.setVisibility(View.GONE);
                        DialogManager.errorShown = true;
                        Dialog dialog2 = removeBackgroundActivity.progressDialog;
                        if (dialog2 != null && dialog2.isShowing()) {
                            removeBackgroundActivity.progressDialog.dismiss();
                        }
                        DialogManager.getInstance().getClass();
                        DialogManager.showAlert(removeBackgroundActivity, removeBackgroundActivity.getString(R.string.alert_title), removeBackgroundActivity.getString(R.string.msg_some_thing_went_wrong), removeBackgroundActivity.getString(R.string.alert_ok), false, new RemoveBackgroundCallback(this, 0));
                    }
                } else {
                    removeBackgroundActivity.resultLayout.setVisibility(View.GONE);
                    DialogManager.errorShown = true;
                    Dialog dialog3 = removeBackgroundActivity.progressDialog;
                    if (dialog3 != null && dialog3.isShowing()) {
                        removeBackgroundActivity.progressDialog.dismiss();
                    }
                    DialogManager.getInstance().getClass();
                    DialogManager.showAlert(removeBackgroundActivity, removeBackgroundActivity.getString(R.string.alert_title), removeBackgroundActivity.getString(R.string.msg_some_thing_went_wrong), removeBackgroundActivity.getString(R.string.alert_ok), false, new RemoveBackgroundCallback(this, 1));
                }
                break;
        }
    }

    public void logMessage(int level, String format, List<?> args, boolean service, boolean client) {
        // level is mapped through t.e_2.c and the table e0_2.a to a case number; values that map
        // to no listed case use the default logger.
        int index = e0_2.a[t.e_2.c(level)];
        C.s_2 owner = (b0_2) this.target;
        J6.b_2 logger;
        switch (index) {
            case 1:
                logger = owner.k().B;
                break;
            case 2: {
                Z2.L_2 log = owner.k();
                // In cases 2 and 3, service takes precedence over client; with neither set, the
                // third logger is used.
                logger = service ? log.v : client ? log.u : log.w;
                break;
            }
            case 3: {
                Z2.L_2 log = owner.k();
                logger = service ? log.y : client ? log.x : log.z;
                break;
            }
            case 4:
                logger = owner.k().C;
                break;
            default:
                logger = owner.k().A;
                break;
        }
        // The argument count picks the call: 1 uses d, 2 uses b with the format last, 3 uses e,
        // and 0 or more than 3 uses c with the format alone, so those arguments are not logged.
        int size = args.size();
        if (size == 1) {
            logger.d(format, args.get(0));
            return;
        }
        if (size == 2) {
            logger.b(args.get(0), args.get(1), format);
        } else if (size != 3) {
            logger.c(format);
        } else {
            logger.e(format, args.get(0), args.get(1), args.get(2));
        }
    }

    @Override
    public Object then(Task task) {
        // Copies target into a new list in the collection's iteration order, which is insertion
        // order for the set the default constructor makes, so later additions to the set do not
        // change the result; the incoming task is never read.
        ArrayList list = new ArrayList<>();
        list.addAll((Collection) this.target);
        return Tasks.forResult(list);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
