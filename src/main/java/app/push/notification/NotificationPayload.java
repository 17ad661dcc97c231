/*
 * Holds one object in value and uses the integer kind to say what that object is: a copied
 * notification Bundle, an EnumMap of consent statuses, a keyframe list, a future or continuation
 * that callbacks complete, or an activity or session host that it calls back into. The
 * constructors fix kind and value, and most instance methods cast value to the type their role
 * expects, so a method called on an instance built for another role fails with ClassCastException.
 * The Bundle readers build on each other: getStringValue resolves the key, getJsonArray and
 * getInteger parse its text, and getLocalizedText, getVibrateTimings and getLightSettings combine
 * those results. fromConsentString and toString read and write the same "1"-prefixed symbol string
 * for kind 15. onSessionUpdate and startSessionIfForeground each check the host's state before
 * calling startSession.
 */
package app.push.notification;

import okhttp3.ResponseBody;

import R2.X_2;

import Z2.L_2;
import Z2.V_2;
import Z2.d1_2;
import Z2.l0_2;
import Z2.v0_2;
import Z2.x_2;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.internal.ads.FB;
import com.google.android.gms.internal.measurement.C1;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.google.android.gms.internal.measurement.v3;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;
import com.sellerel.photoeditor.R;
import com.sellerel.photoeditor.activity.CollageActivity;
import com.sellerel.photoeditor.activity.HomeActivity;
import com.sellerel.photoeditor.activity.ImageEditActivity;
import com.sellerel.photoeditor.activity.NikonCameraActivity;
import com.sellerel.photoeditor.activity.SamsungCameraActivity;
import com.sellerel.photoeditor.activity.SplashActivity;
import com.sellerel.photoeditor.model.EffectData;

import app.ads.AdDismissListener;
import app.databinding.ImageEditBinding;
import app.callbacks.FailureHandler;
import app.messaging.MultiCallback;
import app.callbacks.TransformCallback;
import app.editor.DispatchAction;
import app.listeners.ActivityListener;
import app.imagecapture.MediaHelper;
import app.splash.AdCallback;
import app.dialog.SubscriptionFragment;
import app.dialog.listeners.DialogManager;
import app.tasks.DispatchRunnable;
import app.tasks.OnCompleteListener;
import app.tasks.Task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.MissingFormatArgumentException;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.flow.Flow;

import org.json.JSONArray;
import org.json.JSONException;
import kotlin.jvm.internal.Intrinsics;

public class NotificationPayload implements OnCompleteListener, app.tasks.Continuation, AnimatableValue, K3.f_2, K3.b_2, ActivityResultCallback, Y.h_2, b7.f_2, b7.j_2, d2.l_2, app.adapters.FilterNameClickListener, app.adapters.ColorClickListener, ActivityListener, AdCallback {
    // Selects which role this instance plays and how value is interpreted.
    public final int kind;
    /**
     * Its type depends on the constructor that was used, and every cast below assumes the kind
     * that constructor set.
     */
    public Object value;

    /**
     * Kind 1 keeps its own copy of the notification data, so later puts or removes on the caller's
     * Bundle are not seen here. A null bundle is rejected at once with a "data" message.
     */
    public NotificationPayload(Bundle bundle) {
        this.kind = 1;
        if (bundle == null) {
            throw new NullPointerException("data");
        }
        this.value = new Bundle(bundle);
    }

    /**
     * Kind 15 copies the caller's map into a new map keyed by v0_2, so later changes to either map
     * stay separate.
     */
    public NotificationPayload(EnumMap enumMap) {
        this.kind = 15;
        EnumMap copy = new EnumMap(v0_2.class);
        this.value = copy;
        copy.putAll(enumMap);
    }

    /**
     * Only the exact text "1" counts, under "gcm.n.e" or its long form "gcm.notification.e".
     * Unlike getBoolean, "true" gives false here, and a missing key reads as null, which also
     * gives false.
     */
    public static boolean isNotification(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e"))
                || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    // Builds the key without its "gcm.n." prefix; the result is not used.
    public static void stripPrefix(String key) {
        if (key.startsWith("gcm.n.")) {
            key.substring(6);
        }
    }

    // Parses a string of one status symbol per consent type, led by "1".
    public static NotificationPayload fromConsentString(String consent) {
        EnumMap enumMap = new EnumMap(v0_2.class);
        // The string must be longer than the number of consent types so that the leading '1' and
        // one symbol per type fit. With three types, "1abc" is read and "1ab" is not. Characters
        // after the last type are ignored.
        if (consent.length() > v0_2.values().length && consent.charAt(0) == '1') {
            v0_2[] consentTypes = v0_2.values();
            int index = 1;
            for (v0_2 consentType : consentTypes) {
                int nextIndex = index + 1;
                char symbol = consent.charAt(index);
                Z2.i[] statuses = Z2.i.values();
                int length = statuses.length;
                int statusIndex = 0;
                Z2.i consentStatus;
                // This is a linear search over the statuses for one whose o character equals the
                // symbol. A symbol that matches nothing is stored as UNSET rather than rejected.
                while (true) {
                    if (statusIndex >= length) {
                        consentStatus = Z2.i.UNSET;
                        break;
                    }
                    consentStatus = statuses[statusIndex];
                    if (consentStatus.o == symbol) {
                        break;
                    }
                    statusIndex++;
                }
                enumMap.put(consentType, consentStatus);
                index = nextIndex;
            }
            return new NotificationPayload(enumMap);
        }
        // Input that is too short or does not start with '1' gives an empty map, which toString
        // then writes out as all UNSET.
        return new NotificationPayload(15);
    }

    /**
     * This always returns null, so no virtual view node is offered.
     */
    public AccessibilityNodeInfoCompat createNodeInfo(int virtualViewId) {
        return null;
    }

    public AccessibilityNodeInfoCompat findFocusedNode(int focus) {
        return null;
    }

    /**
     * This replaces any status stored earlier for the same type. It works only on a kind-15
     * instance.
     */
    public void setConsent(v0_2 consentType, Z2.i consentStatus) {
        ((EnumMap) this.value).put(consentType, consentStatus);
    }

    @Override
    public Object a(Object input) {
        ResponseBody body = (ResponseBody) input;
        // Here value is a b7.j_2 that converts the body. Wrapping its result in
        // Optional.ofNullable turns a null conversion into an empty Optional instead of a null
        // return.
        return Optional.ofNullable(((b7.j_2) this.value).a(body));
    }

    /**
     * Case-insensitive "true" also counts, through Boolean.parseBoolean. A missing key reads as
     * null, and parseBoolean(null) is false.
     */
    public boolean getBoolean(String key) {
        String stringValue = getStringValue(key);
        return "1".equals(stringValue) || Boolean.parseBoolean(stringValue);
    }

    /**
     * Returns null for a missing or empty value and for text that is not an int. For example, "12"
     * gives 12, while "1.5" and "99999999999" give null.
     */
    public Integer getInteger(String key) {
        String stringValue = getStringValue(key);
        if (TextUtils.isEmpty(stringValue)) {
            return null;
        }
        try {
            return Integer.valueOf(Integer.parseInt(stringValue));
        } catch (NumberFormatException unused) {
            stripPrefix(key);
            return null;
        }
    }

    /**
     * Returns null for a missing or empty value and for malformed JSON, so callers see a single
     * "absent" signal.
     */
    public JSONArray getJsonArray(String key) {
        String stringValue = getStringValue(key);
        if (TextUtils.isEmpty(stringValue)) {
            return null;
        }
        try {
            return new JSONArray(stringValue);
        } catch (JSONException unused) {
            stripPrefix(key);
            return null;
        }
    }

    /**
     * Every element is turned into a string with optString, so ["a", 3] gives {"a", "3"}. The
     * array length sets how many format arguments getLocalizedText passes.
     */
    public Object[] getLocalizedArgs(String key) {
        JSONArray jsonArray = getJsonArray(key.concat("_loc_args"));
        if (jsonArray == null) {
            return null;
        }
        int length = jsonArray.length();
        String[] args = new String[length];
        for (int i = 0; i < length; i++) {
            args[i] = jsonArray.optString(i);
        }
        return args;
    }

    public String getLocalizedKey(String key) {
        return getStringValue(key.concat("_loc_key"));
    }

    /**
     * A literal value under key wins. Otherwise key + "_loc_key" names a string resource in
     * package packageName, formatted with key + "_loc_args" when those are present. This returns null
     * when nothing is set, when the resource is missing, or when the arguments fall short.
     */
    public String getLocalizedText(Resources resources, String packageName, String key) {
        String stringValue = getStringValue(key);
        if (!TextUtils.isEmpty(stringValue)) {
            return stringValue;
        }
        String localizedKey = getLocalizedKey(key);
        if (TextUtils.isEmpty(localizedKey)) {
            return null;
        }
        // getIdentifier returns 0 when no string resource of that name exists in packageName.
        int identifier = resources.getIdentifier(localizedKey, "string", packageName);
        if (identifier == 0) {
            stripPrefix(key.concat("_loc_key"));
            return null;
        }
        Object[] localizedArgs = getLocalizedArgs(key);
        if (localizedArgs == null) {
            return resources.getString(identifier);
        }
        // For example, a resource "Hi %1$s from %2$s" given only ["Ann"] throws
        // MissingFormatArgumentException, and the catch turns that into null.
        try {
            return resources.getString(identifier, localizedArgs);
        } catch (MissingFormatArgumentException e) {
            stripPrefix(key);
            Arrays.toString(localizedArgs);
            return null;
        }
    }

    /**
     * The long form "gcm.notification." is tried only when the short "gcm.n." key is absent and
     * the long key is present. For example, a missing "gcm.n.title" reads
     * "gcm.notification.title". Keys without the prefix are read exactly as given.
     */
    public String getStringValue(String key) {
        Bundle bundle = (Bundle) this.value;
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            String alternateKey;
            if (!key.startsWith("gcm.n.")) {
                alternateKey = key;
            } else {
                alternateKey = key.replace("gcm.n.", "gcm.notification.");
            }
            if (bundle.containsKey(alternateKey)) {
                key = alternateKey;
            }
        }
        // Bundle.getString returns null when the key is absent or its value is not a String.
        return bundle.getString(key);
    }

    /**
     * At least two entries are required: [0, 200] gives {0, 200}, while [300] or [] gives null. An
     * entry that cannot be read as a number becomes 0 through optLong.
     */
    public long[] getVibrateTimings() {
        JSONArray jsonArray = getJsonArray("gcm.n.vibrate_timings");
        if (jsonArray == null) {
            return null;
        }
        try {
            if (jsonArray.length() <= 1) {
                throw new JSONException("vibrateTimings have invalid length");
            }
            int length = jsonArray.length();
            long[] timings = new long[length];
            for (int i = 0; i < length; i++) {
                timings[i] = jsonArray.optLong(i);
            }
            return timings;
        } catch (JSONException | NumberFormatException e) {
            jsonArray.toString();
            return null;
        }
    }

    // Returns color, on time and off time; black is rejected.
    public int[] getLightSettings() {
        JSONArray jsonArray = getJsonArray("gcm.n.light_settings");
        if (jsonArray == null) {
            return null;
        }
        // Exactly three entries are required. For example, ["#FF0000", 500, 1000] gives
        // {0xFFFF0000, 500, 1000}. An unknown color string makes Color.parseColor throw
        // IllegalArgumentException, which the second catch handles.
        int[] settings = new int[3];
        try {
            if (jsonArray.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            int color = Color.parseColor(jsonArray.optString(0));
            // Opaque black is what Color.parseColor returns for "#000000" or "black".
            if (color == Color.BLACK) {
                throw new IllegalArgumentException("Transparent color is invalid");
            }
            settings[0] = color;
            settings[1] = jsonArray.optInt(1);
            settings[2] = jsonArray.optInt(2);
            return settings;
        } catch (JSONException e) {
            jsonArray.toString();
        } catch (IllegalArgumentException e) {
            jsonArray.toString();
            e.getMessage();
        }
        // Every failure path ends here, so the caller gets null and never a partly filled array.
        return null;
    }

    /**
     * Here value is a CompletableFuture. This failure path and p, the success path, settle the
     * same future, and whichever runs first decides its outcome.
     */
    @Override
    public void c(b7.c_2 call, Throwable throwable) {
        ((CompletableFuture) this.value).completeExceptionally(throwable);
    }

    /**
     * This always returns false, so no activity result is treated as handled.
     */
    public boolean handleResult(int requestCode, int resultCode, Bundle bundle) {
        return false;
    }

    /**
     * A null sessionEvent throws before anything is sent. value's get() supplies the object asked
     * for a sender named "FIREBASE_APPQUALITY_SESSION" with "json" and a TransformCallback. The
     * event is then wrapped with P1.c_2.DEFAULT and passed on together with a FailureHandler.
     */
    public void logSessionEvent(G4.q_2 sessionEvent) {
        Intrinsics.checkNotNullParameter(sessionEvent, "sessionEvent");
        ((S1.q_2) ((P1.e_2) ((u4.b_2) this.value).get())).a("FIREBASE_APPQUALITY_SESSION", new P1.b_2("json"), new TransformCallback(this, 7)).a(new P1.a_2(sessionEvent, P1.c_2.DEFAULT), new FailureHandler(14));
    }

    @Override
    public Flow m() {
        // Delegates straight to the Y.h_2 held in value. b wraps its transform before it delegates
        // to the same object.
        return ((Y.h_2) this.value).m();
    }

    // Keeps only the "google.c.a." entries and "from".
    public Bundle getAnalyticsParams() {
        // Keys are removed from the copy while the original's key set is iterated, so the set
        // being walked is never changed. For example, {"google.c.a.e", "from", "gcm.n.title"}
        // keeps the first two.
        Bundle params = new Bundle((Bundle) this.value);
        Iterator it = ((Bundle) this.value).keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                params.remove(key);
            }
        }
        return params;
    }

    @Override
    public void u(com.google.android.gms.internal.ads.x_2 consentForm) {
        // Here value is a SamsungCameraActivity. The preview bitmap is saved and the returned path
        // is stored on the activity, even when it is null.
        MediaHelper mediaHelper = MediaHelper.getInstance();
        SamsungCameraActivity samsungCameraActivity = (SamsungCameraActivity) this.value;
        Bitmap bitmap = samsungCameraActivity.previewBitmap;
        mediaHelper.getClass();
        String savedPath = MediaHelper.saveBitmapToGallery(samsungCameraActivity, bitmap);
        samsungCameraActivity.savedImagePath = savedPath;
        // Only a non-empty saved path shows the loading dialog. The dialog is followed by
        // DispatchRunnable(this, 7), posted 1000 ms later on a Handler bound to the calling
        // thread's Looper.
        if ((savedPath == null || savedPath.isEmpty()) ? false : true) {
            samsungCameraActivity.dialog = DialogManager.getInstance().showLoadingDialog(samsungCameraActivity);
            new Handler().postDelayed(new DispatchRunnable(this, 7), 1000L);
        }
    }

    @Override
    public void p(b7.c_2 call, b7.L_2 response) {
        ((CompletableFuture) this.value).complete(response);
    }

    /**
     * Codes -20 and 0 map to API, -10 to MANIFEST and 30 to INITIALIZATION. Any other code, such
     * as 5, stores UNSET.
     */
    public void setConsentFromCode(v0_2 consentType, int code) {
        Z2.i consentStatus = Z2.i.UNSET;
        if (code != -20) {
            if (code != -10) {
                if (code != 0) {
                    if (code == 30) {
                        consentStatus = Z2.i.INITIALIZATION;
                    }
                } else {
                    consentStatus = Z2.i.API;
                }
            } else {
                consentStatus = Z2.i.MANIFEST;
            }
        } else {
            consentStatus = Z2.i.API;
        }
        ((EnumMap) this.value).put(consentType, consentStatus);
    }

    @Override
    public String toString() {
        // Kind 15 writes "1" followed by one symbol per type in declaration order, which is the
        // format fromConsentString reads. A type with no entry is written with UNSET's symbol.
        // Every other kind uses Object.toString.
        switch (this.kind) {
            case 15:
                StringBuilder sb = new StringBuilder("1");
                for (v0_2 consentType : v0_2.values()) {
                    Z2.i consentStatus = (Z2.i) ((EnumMap) this.value).get(consentType);
                    if (consentStatus == null) {
                        consentStatus = Z2.i.UNSET;
                    }
                    sb.append(consentStatus.o);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public Object b(Function2 transform, kotlin.coroutines.Continuation continuation) {
        b0.c_2 scopeContext = new b0.c_2(transform, null);
        // The transform is wrapped in b0.c_2 before it reaches the delegate, unlike m, which
        // forwards unchanged.
        return ((Y.h_2) this.value).b(scopeContext, continuation);
    }

    @Override
    public void o(K3.d_2 formError) {
        X_2 consentInformation = (X_2) this.value;
        // g is cleared while the lock on e is held, so the write is ordered with any other code
        // that synchronizes on e.
        synchronized (consentInformation.e) {
            consentInformation.g = false;
        }
    }

    @Override
    public void onComplete(Task task) {
        // An exception takes precedence. Without one, a cancelled task cancels the continuation,
        // and otherwise the task result resumes it.
        Exception exception = task.getException();
        if (exception == null) {
            if (task.isCanceled()) {
                ((CancellableContinuation) this.value).cancel(null);
                return;
            } else {
                ((CancellableContinuation) this.value).resumeWith(task.getResult());
                return;
            }
        }
        ((CancellableContinuation) this.value).resumeWith(ResultKt.createFailure(exception));
    }

    /**
     * Here value is an AtomicReference. Each call replaces the stored result, so only the latest
     * one is kept.
     */
    @Override
    public void d(R2.k_2 result) {
        ((AtomicReference) this.value).set(result);
    }

    @Override
    public void onDialogResult(String tag, String text, String state, AlertDialog alertDialog) {
        // "0" shows a rewarded ad, "1" opens the subscription fragment in content_container
        // under the tag "TrailFrag", and "2" only dismisses. Any other value leaves the dialog
        // open, and a null tag throws.
        boolean isFirstOption = tag.equalsIgnoreCase("0");
        NikonCameraActivity nikonCameraActivity = (NikonCameraActivity) this.value;
        if (isFirstOption) {
            alertDialog.dismiss();
            // The dialog is dismissed before the rewarded ad is shown with placement "filters".
            // MultiCallback(nikonCameraActivity, 25) and a new AdDismissListener go with the
            // request.
            nikonCameraActivity.adManager.show(nikonCameraActivity, "filters", new MultiCallback(nikonCameraActivity, 25), new AdDismissListener());
            return;
        }
        if (tag.equalsIgnoreCase("1")) {
            alertDialog.dismiss();
            FragmentManager fragmentManager = nikonCameraActivity.getSupportFragmentManager();
            nikonCameraActivity.paywall = new SubscriptionFragment();
            Bundle bundle = FB.h("from", "bgRemover");
            nikonCameraActivity.paywall.setArguments(bundle);
            fragmentManager.getClass();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // replace removes whatever fragment is already in content_container. The tag
            // "TrailFrag" lets the fragment be found again later.
            transaction.replace(R.id.content_container, nikonCameraActivity.paywall, "TrailFrag");
            transaction.commit();
            // commit only schedules the transaction, so the ad container becomes visible before
            // the fragment is attached.
            nikonCameraActivity.adContainer.setVisibility(View.VISIBLE);
            return;
        }
        if (tag.equalsIgnoreCase("2")) {
            alertDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(Object result) {
        switch (this.kind) {
            default:
                // Here result is a List of Uri from the picker. An empty list, such as a cancelled
                // pick, returns without any UI change.
                List list = (List) result;
                HomeActivity homeActivity = (HomeActivity) this.value;
                homeActivity.getClass();
                if (list.isEmpty()) {
                    return;
                }
                ArrayList paths = new ArrayList();
                paths.clear();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    paths.add(((Uri) it.next()).toString());
                }
                if (paths.size() == 0) {
                    Toast.makeText(homeActivity, homeActivity.getString(R.string.txt_select_lauout), Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    paths.size();
                    // CollageActivity gets the image count twice, as "imageCount" and
                    // "imagesinTemplate", and result code 111 routes its answer back. The paths
                    // are also appended to the shared AppState.selectedImages, which this method
                    // does not clear first.
                    Intent intent = new Intent(homeActivity, CollageActivity.class);
                    intent.putExtra("imageCount", paths.size());
                    app.decor.AppState.selectedImages.addAll(paths);
                    intent.putExtra("selectedImages", paths);
                    intent.putExtra("imagesinTemplate", paths.size());
                    homeActivity.startActivityForResult(intent, 111);
                    return;
                } catch (Exception e) {
                    e.getLocalizedMessage();
                    return;
                }
        }
    }

    @Override
    public void onFilterNameClicked(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Here value is an ImageEditActivity. Positions 0 to 5 select the basic, vintage, blur,
        // glow, pixel and art effect arrays. Each branch sets a new OptionAdapter over the chosen
        // array on effectRecycler and then applies the same array to overlayLight. A null binding
        // throws through throwUninitializedPropertyAccessException before the adapter changes.
        ImageEditActivity imageEditActivity = (ImageEditActivity) this.value;
        if (position == 0) {
            ImageEditBinding binding = imageEditActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EffectData[] effects = imageEditActivity.basicEffects;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView adapterOverlay = binding.overlayLight;
            Intrinsics.checkNotNullExpressionValue(adapterOverlay, "binding.overlayLight");
            binding.effectRecycler.setAdapter(new app.editor.OptionAdapter(imageEditActivity, effects, adapterOverlay));
            ImageEditBinding currentBinding = imageEditActivity.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView overlay = currentBinding.overlayLight;
            Intrinsics.checkNotNullExpressionValue(overlay, "binding.overlayLight");
            imageEditActivity.applyEffects(overlay, imageEditActivity.basicEffects);
            return;
        }
        if (position == 1) {
            ImageEditBinding binding = imageEditActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EffectData[] effects = imageEditActivity.vintageEffects;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView adapterOverlay = binding.overlayLight;
            Intrinsics.checkNotNullExpressionValue(adapterOverlay, "binding.overlayLight");
            binding.effectRecycler.setAdapter(new app.editor.OptionAdapter(imageEditActivity, effects, adapterOverlay));
            ImageEditBinding currentBinding = imageEditActivity.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView overlay = currentBinding.overlayLight;
            Intrinsics.checkNotNullExpressionValue(overlay, "binding.overlayLight");
            imageEditActivity.applyEffects(overlay, imageEditActivity.vintageEffects);
            return;
        }
        if (position == 2) {
            ImageEditBinding binding = imageEditActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EffectData[] effects = imageEditActivity.blurEffects;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView adapterOverlay = binding.overlayLight;
            Intrinsics.checkNotNullExpressionValue(adapterOverlay, "binding.overlayLight");
            binding.effectRecycler.setAdapter(new app.editor.OptionAdapter(imageEditActivity, effects, adapterOverlay));
            ImageEditBinding currentBinding = imageEditActivity.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView overlay = currentBinding.overlayLight;
            Intrinsics.checkNotNullExpressionValue(overlay, "binding.overlayLight");
            imageEditActivity.applyEffects(overlay, imageEditActivity.blurEffects);
            return;
        }
        if (position == 3) {
            ImageEditBinding binding = imageEditActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EffectData[] effects = imageEditActivity.glowEffects;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView adapterOverlay = binding.overlayLight;
            Intrinsics.checkNotNullExpressionValue(adapterOverlay, "binding.overlayLight");
            binding.effectRecycler.setAdapter(new app.editor.OptionAdapter(imageEditActivity, effects, adapterOverlay));
            ImageEditBinding currentBinding = imageEditActivity.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView overlay = currentBinding.overlayLight;
            Intrinsics.checkNotNullExpressionValue(overlay, "binding.overlayLight");
            imageEditActivity.applyEffects(overlay, imageEditActivity.glowEffects);
            return;
        }
        if (position == 4) {
            ImageEditBinding binding = imageEditActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EffectData[] effects = imageEditActivity.pixelEffects;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView adapterOverlay = binding.overlayLight;
            Intrinsics.checkNotNullExpressionValue(adapterOverlay, "binding.overlayLight");
            binding.effectRecycler.setAdapter(new app.editor.OptionAdapter(imageEditActivity, effects, adapterOverlay));
            ImageEditBinding currentBinding = imageEditActivity.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView overlay = currentBinding.overlayLight;
            Intrinsics.checkNotNullExpressionValue(overlay, "binding.overlayLight");
            imageEditActivity.applyEffects(overlay, imageEditActivity.pixelEffects);
            return;
        }
        // Any position outside 0 to 5, such as -1 or 9, reaches this branch and falls back to the
        // basic effects.
        if (position != 5) {
            ImageEditBinding binding = imageEditActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EffectData[] effects = imageEditActivity.basicEffects;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView adapterOverlay = binding.overlayLight;
            Intrinsics.checkNotNullExpressionValue(adapterOverlay, "binding.overlayLight");
            binding.effectRecycler.setAdapter(new app.editor.OptionAdapter(imageEditActivity, effects, adapterOverlay));
            ImageEditBinding currentBinding = imageEditActivity.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView overlay = currentBinding.overlayLight;
            Intrinsics.checkNotNullExpressionValue(overlay, "binding.overlayLight");
            imageEditActivity.applyEffects(overlay, imageEditActivity.basicEffects);
            return;
        }
        // Only position 5 reaches this point, and it uses artEffects.
        ImageEditBinding binding = imageEditActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EffectData[] effects = imageEditActivity.artEffects;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView adapterOverlay = binding.overlayLight;
        Intrinsics.checkNotNullExpressionValue(adapterOverlay, "binding.overlayLight");
        binding.effectRecycler.setAdapter(new app.editor.OptionAdapter(imageEditActivity, effects, adapterOverlay));
        ImageEditBinding currentBinding = imageEditActivity.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView overlay = currentBinding.overlayLight;
        Intrinsics.checkNotNullExpressionValue(overlay, "binding.overlayLight");
        imageEditActivity.applyEffects(overlay, imageEditActivity.artEffects);
    }

    @Override
    public void onColorSelected(View view, String colorHex) {
        // Here value is the EditText being styled. Color.parseColor accepts forms such as
        // "#FF0000" or "red" and throws IllegalArgumentException for text such as "#12", which
        // leaves the color unchanged.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(colorHex, "colorName");
        ((EditText) this.value).setTextColor(Color.parseColor(colorHex));
    }

    @Override
    public void onSplashReady() {
        DispatchAction action = new DispatchAction(this, 1);
        android.support.v4.media.session.a_2.k((SplashActivity) this.value, action);
    }

    @Override
    public BaseKeyframeAnimation createAnimation() {
        // The first keyframe decides the animation type, so an empty list throws
        // IndexOutOfBoundsException here.
        List list = (List) this.value;
        return ((Keyframe) list.get(0)).isStatic() ? new PointKeyframeAnimation(list) : new PathKeyframeAnimation(list);
    }

    @Override
    public boolean isStatic() {
        List list = (List) this.value;
        // This is true only for a single-element list whose element is static.
        return list.size() == 1 && ((Keyframe) list.get(0)).isStatic();
    }

    @Override
    public List getKeyframes() {
        // This returns the held list itself, so changes a caller makes to it are seen by
        // createAnimation and isStatic.
        return (List) this.value;
    }

    /**
     * fromConsentString uses this with 15 to get an empty consent map. value stays null for 16.
     */
    public NotificationPayload(int kind) {
        this.kind = kind;
        switch (kind) {
            case 15:
                this.value = new EnumMap(v0_2.class);
                return;
            case 16:
                // This role holds no value.
                return;
            default:
                // Every kind except 15 and 16 starts with an empty ArrayList.
                this.value = new ArrayList();
                return;
        }
    }

    public NotificationPayload(G6.a_2 threadFactory) {
        this.kind = 6;
        // The pool has no core threads and no upper limit, and idle threads end after 60 seconds.
        // SynchronousQueue hands each task straight to a thread, so a submit while every thread is
        // busy starts a new one.
        this.value = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    /**
     * The caller must pass a value whose type matches the methods that will be called for that
     * kind.
     */
    public NotificationPayload(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object then(Task task) {
        C1 client = (C1) this.value;
        // Successful and cancelled tasks pass through unchanged, as do failures that
        // are not B2.d_2.
        if (!task.isSuccessful() && !task.isCanceled()) {
            Exception exception = task.getException();
            if (exception instanceof B2.d_2) {
                int statusCode = ((B2.d_2) exception).o.p;
                // Status codes 43001, 43002, 43003 and 17 switch to the fallback below. 43000 and
                // 15 become a failed task with a readable message. Any other code, such as 8,
                // returns the original failure unchanged.
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    Exception failure;
                    if (statusCode == 43000) {
                        failure = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                    } else {
                        if (statusCode != 15) {
                            return task;
                        }
                        failure = new Exception("The operation to get app set ID timed out. Please try again later.");
                    }
                    task = a6.i.P(failure);
                } else {
                    // These codes fall back to the other app set ID source.
                    task = ((N2.e_2) client.q).b();
                }
            }
        }
        return task;
    }

    public void startSessionIfForeground() {
        // Here value is a d1_2. w runs first, then sessionState.B is checked against the current
        // wall-clock time. Only when B accepts it is z set to true, and the process must also be
        // in the foreground for a session to start.
        d1_2 sessionHost = (d1_2) this.value;
        sessionHost.w();
        V_2 sessionState = sessionHost.u();
        l0_2 serviceClient = (l0_2) sessionHost.p;
        serviceClient.B.getClass();
        if (sessionState.B(System.currentTimeMillis())) {
            sessionHost.u().z.a(true);
            ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(processInfo);
            // getMyMemoryState fills in this process's importance. Any importance other than
            // foreground, such as a visible or cached process, leaves the session unstarted.
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                sessionHost.k().C.c("Detected application was in foreground");
                serviceClient.B.getClass();
                startSession(System.currentTimeMillis(), false);
            }
        }
    }

    public void startSession(long timestamp, boolean withAib) {
        d1_2 sessionHost = (d1_2) this.value;
        sessionHost.w();
        l0_2 serviceClient = (l0_2) sessionHost.p;
        // The whole method does nothing unless serviceClient.g() returns true.
        if (serviceClient.g()) {
            sessionHost.u().D.b(timestamp);
            serviceClient.B.getClass();
            // elapsedRealtime is used only in the log line. The stored values and the logged
            // events use the timestamp parameter.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            L_2 logger = sessionHost.k();
            logger.C.d("Session started, time", Long.valueOf(elapsedRealtime));
            // The session id is in whole seconds, so a timestamp of 5250 ms gives 5.
            long sessionId = timestamp / 1000;
            // _sid is set before the _s event is logged with the same timestamp.
            sessionHost.x().E(timestamp, Long.valueOf(sessionId), "auto", "_sid");
            sessionHost.u().E.b(sessionId);
            // z is passed false here, the opposite of the true that both callers pass before they
            // call in.
            sessionHost.u().z.a(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            // _aib is added only when flag i0 is on and the caller passes withAib as true.
            // Foreground starts from startSessionIfForeground pass false.
            if (serviceClient.u.E(null, x_2.i0) && withAib) {
                bundle.putLong("_aib", 1L);
            }
            sessionHost.x().D(timestamp, bundle, "auto", "_s");
            ((u3_2) v3.p.get()).getClass();
            // The "_ssr" event carries the stored referrer as "_ffr". It is sent only when flag l0
            // is on and the referrer is non-empty, and an empty referrer returns early.
            if (serviceClient.u.E(null, x_2.l0)) {
                String referrer = sessionHost.u().J.g();
                if (TextUtils.isEmpty(referrer)) {
                    return;
                }
                sessionHost.x().D(timestamp, FB.h("_ffr", referrer), "auto", "_ssr");
            }
        }
    }

    public void onSessionUpdate(long timestamp, boolean withAib) {
        d1_2 sessionHost = (d1_2) this.value;
        // w and D run before any state is read, just as in the other session methods.
        sessionHost.w();
        sessionHost.D();
        // The flag is marked only when B accepts the timestamp. The timestamp is still stored on
        // every call, and a session starts whenever the flag reads as set.
        if (sessionHost.u().B(timestamp)) {
            sessionHost.u().z.a(true);
            s4_2.a();
            l0_2 serviceClient = (l0_2) sessionHost.p;
            // With flag r0 on, serviceClient.p().F() also runs, but only on the branch where B
            // accepted the timestamp.
            if (serviceClient.u.E(null, x_2.r0)) {
                serviceClient.p().F();
            }
        }
        sessionHost.u().D.b(timestamp);
        if (sessionHost.u().z.b()) {
            startSession(timestamp, withAib);
        }
    }
}
