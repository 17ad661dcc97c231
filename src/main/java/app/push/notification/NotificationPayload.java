package app.push.notification;

import F6.F_2;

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

/**
 * kind picks the role, and each method casts value to the type its own role stores. Calling a
 * method that belongs to another role throws ClassCastException.
 */
public class NotificationPayload implements OnCompleteListener, app.tasks.Continuation, AnimatableValue, K3.f_2, K3.b_2, ActivityResultCallback, Y.h_2, b7.f_2, b7.j_2, d2.l_2, app.adapters.FilterNameClickListener, app.adapters.ColorClickListener, ActivityListener, AdCallback {
    // Selects which role this instance plays and how value is interpreted.
    public final int kind;
    public Object value;

    /**
     * The bundle's mappings are copied, so later changes to the caller's bundle are not seen. A
     * null bundle fails at once.
     */
    public NotificationPayload(Bundle bundle) {
        this.kind = 1;
        if (bundle == null) {
            throw new NullPointerException("data");
        }
        this.value = new Bundle(bundle);
    }

    public NotificationPayload(EnumMap enumMap) {
        this.kind = 15;
        // The entries go into a fresh map, so the caller's map is never shared.
        EnumMap enumMap2 = new EnumMap(v0_2.class);
        this.value = enumMap2;
        enumMap2.putAll(enumMap);
    }

    /**
     * Either the short "gcm.n.e" key or the long "gcm.notification.e" key set to "1" counts.
     */
    public static boolean isNotification(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e"))
                || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    // Builds the key without its "gcm.n." prefix; the result is not used.
    public static void stripPrefix(String str) {
        if (str.startsWith("gcm.n.")) {
            str.substring(6);
        }
    }

    // Parses a string of one status symbol per consent type, led by "1".
    public static NotificationPayload fromConsentString(String str) {
        // This reads one symbol per consent type in v0_2 declaration order, starting after the
        // leading "1". It is the format toString writes for kind 15, so the two round trip.
        EnumMap enumMap = new EnumMap(v0_2.class);
        if (str.length() > v0_2.values().length && str.charAt(0) == '1') {
            v0_2[] consentTypes = v0_2.values();
            int index = 1;
            for (v0_2 consentType : consentTypes) {
                int nextIndex = index + 1;
                char symbol = str.charAt(index);
                Z2.i[] statuses = Z2.i.values();
                int length = statuses.length;
                int statusIndex = 0;
                Z2.i consentStatus;
                while (true) {
                    // A symbol that matches no status falls back to UNSET instead of failing.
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
        // A string that is too short or not led by "1" gives an empty map, which toString then
        // writes as UNSET for every type.
        return new NotificationPayload(15);
    }

    public AccessibilityNodeInfoCompat createNodeInfo(int i) {
        return null;
    }

    public AccessibilityNodeInfoCompat findFocusedNode(int i) {
        return null;
    }

    public void setConsent(v0_2 consentType, Z2.i consentStatus) {
        ((EnumMap) this.value).put(consentType, consentStatus);
    }

    @Override
    public Object a(Object obj) {
        F_2 body = (F_2) obj;
        // A null result becomes an empty Optional.
        return Optional.ofNullable(((b7.j_2) this.value).a(body));
    }

    public boolean getBoolean(String str) {
        String stringValue = getStringValue(str);
        // "1" or "true" in any case gives true, and a missing key gives false.
        return "1".equals(stringValue) || Boolean.parseBoolean(stringValue);
    }

    public Integer getInteger(String str) {
        String stringValue = getStringValue(str);
        // Missing, empty or non-numeric values give null rather than an exception.
        if (TextUtils.isEmpty(stringValue)) {
            return null;
        }
        try {
            return Integer.valueOf(Integer.parseInt(stringValue));
        } catch (NumberFormatException unused) {
            stripPrefix(str);
            return null;
        }
    }

    public JSONArray getJsonArray(String str) {
        String stringValue = getStringValue(str);
        if (TextUtils.isEmpty(stringValue)) {
            return null;
        }
        try {
            return new JSONArray(stringValue);
        } catch (JSONException unused) {
            stripPrefix(str);
            return null;
        }
    }

    public Object[] getLocalizedArgs(String str) {
        // Elements are converted with optString, and the array keeps the JSON length.
        JSONArray jsonArray = getJsonArray(str.concat("_loc_args"));
        if (jsonArray == null) {
            return null;
        }
        int length = jsonArray.length();
        String[] strArr = new String[length];
        for (int i = 0; i < length; i++) {
            strArr[i] = jsonArray.optString(i);
        }
        return strArr;
    }

    public String getLocalizedKey(String str) {
        return getStringValue(str.concat("_loc_key"));
    }

    /**
     * A literal value under str2 wins. Otherwise str2 + "_loc_key" names a string resource in
     * package str, formatted with str2 + "_loc_args" when those are present. This returns null
     * when nothing is set, when the resource is missing, or when the arguments fall short.
     */
    public String getLocalizedText(Resources resources, String str, String str2) {
        String stringValue = getStringValue(str2);
        if (!TextUtils.isEmpty(stringValue)) {
            return stringValue;
        }
        String localizedKey = getLocalizedKey(str2);
        if (TextUtils.isEmpty(localizedKey)) {
            return null;
        }
        int identifier = resources.getIdentifier(localizedKey, "string", str);
        // getIdentifier returns 0 when no resource of that name exists.
        if (identifier == 0) {
            stripPrefix(str2.concat("_loc_key"));
            return null;
        }
        Object[] localizedArgs = getLocalizedArgs(str2);
        if (localizedArgs == null) {
            return resources.getString(identifier);
        }
        try {
            // The formatter ignores surplus arguments. Too few throw
            // MissingFormatArgumentException and yield null.
            return resources.getString(identifier, localizedArgs);
        } catch (MissingFormatArgumentException e) {
            stripPrefix(str2);
            Arrays.toString(localizedArgs);
            return null;
        }
    }

    public String getStringValue(String str) {
        Bundle bundle = (Bundle) this.value;
        // The exact key wins. Only when it is missing is the "gcm.notification." form tried, so
        // "gcm.n.title" can be served by "gcm.notification.title". If neither exists, the result
        // is null.
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            String alternateKey;
            if (!str.startsWith("gcm.n.")) {
                alternateKey = str;
            } else {
                alternateKey = str.replace("gcm.n.", "gcm.notification.");
            }
            if (bundle.containsKey(alternateKey)) {
                str = alternateKey;
            }
        }
        return bundle.getString(str);
    }

    public long[] getVibrateTimings() {
        JSONArray jsonArray = getJsonArray("gcm.n.vibrate_timings");
        if (jsonArray == null) {
            return null;
        }
        try {
            // A single timing is refused, so at least two entries are needed. Non-numeric entries
            // become 0 through optLong.
            if (jsonArray.length() <= 1) {
                throw new JSONException("vibrateTimings have invalid length");
            }
            int length = jsonArray.length();
            long[] jArr = new long[length];
            for (int i = 0; i < length; i++) {
                jArr[i] = jsonArray.optLong(i);
            }
            return jArr;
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
        int[] iArr = new int[3];
        try {
            // Exactly three entries are required. Entries 1 and 2 read as 0 when not numeric,
            // since optInt falls back to 0.
            if (jsonArray.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            int parseColor = Color.parseColor(jsonArray.optString(0));
            // -16777216 is 0xFF000000, opaque black, which Color.parseColor returns for "#000000"
            // or "black".
            if (parseColor == -16777216) {
                throw new IllegalArgumentException("Transparent color is invalid");
            }
            iArr[0] = parseColor;
            iArr[1] = jsonArray.optInt(1);
            iArr[2] = jsonArray.optInt(2);
            return iArr;
        } catch (JSONException e) {
            jsonArray.toString();
        } catch (IllegalArgumentException e) {
            jsonArray.toString();
            e.getMessage();
        }
        return null;
    }

    /**
     * Only the first completion of the future takes effect, and later calls are ignored.
     */
    @Override
    public void c(b7.c_2 call, Throwable th) {
        ((CompletableFuture) this.value).completeExceptionally(th);
    }

    public boolean handleResult(int i, int i2, Bundle bundle) {
        return false;
    }

    public void logSessionEvent(G4.q_2 sessionEvent) {
        Intrinsics.checkNotNullParameter(sessionEvent, "sessionEvent");
        ((S1.q_2) ((P1.e_2) ((u4.b_2) this.value).get())).a("FIREBASE_APPQUALITY_SESSION", new P1.b_2("json"), new TransformCallback(this, 7)).a(new P1.a_2(sessionEvent, P1.c_2.DEFAULT), new FailureHandler(14));
    }

    @Override
    public Flow m() {
        return ((Y.h_2) this.value).m();
    }

    // Keeps only the "google.c.a." entries and "from".
    public Bundle getAnalyticsParams() {
        Bundle bundle2 = new Bundle((Bundle) this.value);
        // This walks the original's keys while removing from the copy, so the set being iterated
        // is never modified. For example, the keys from, google.c.a.c_id and gcm.n.title keep only
        // the first two.
        Iterator it = ((Bundle) this.value).keySet().iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            if (!str.startsWith("google.c.a.") && !str.equals("from")) {
                bundle2.remove(str);
            }
        }
        return bundle2;
    }

    @Override
    public void u(com.google.android.gms.internal.ads.x_2 consentForm) {
        MediaHelper mediaHelper = MediaHelper.getInstance();
        SamsungCameraActivity samsungCameraActivity = (SamsungCameraActivity) this.value;
        Bitmap bitmap = samsungCameraActivity.previewBitmap;
        mediaHelper.getClass();
        String saveBitmapToGallery = MediaHelper.saveBitmapToGallery(samsungCameraActivity, bitmap);
        samsungCameraActivity.savedImagePath = saveBitmapToGallery;
        if ((saveBitmapToGallery == null || saveBitmapToGallery.isEmpty()) ? false : true) {
            samsungCameraActivity.dialog = DialogManager.getInstance().showLoadingDialog(samsungCameraActivity);
            // The progress dialog and delayed task happen only when the save returns a non-empty
            // path. Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one.
            new Handler().postDelayed(new DispatchRunnable(this, 7), 1000L);
        }
    }

    /**
     * As with the failure path, a future that is already complete ignores this result.
     */
    @Override
    public void p(b7.c_2 call, b7.L_2 response) {
        ((CompletableFuture) this.value).complete(response);
    }

    /**
     * -20 and 0 map to API, -10 maps to MANIFEST, 30 maps to INITIALIZATION, and any other code
     * maps to UNSET.
     */
    public void setConsentFromCode(v0_2 consentType, int i) {
        Z2.i consentStatus = Z2.i.UNSET;
        if (i != -20) {
            if (i != -10) {
                if (i != 0) {
                    if (i == 30) {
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
        // The output is always "1" plus one symbol per consent type. Types absent from the map are
        // written as UNSET.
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
        return ((Y.h_2) this.value).b(scopeContext, continuation);
    }

    @Override
    public void o(K3.d_2 formError) {
        X_2 consentInformation = (X_2) this.value;
        // g is cleared under the lock e, so threads synchronizing on e see the change.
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

    @Override
    public void d(R2.k_2 result) {
        ((AtomicReference) this.value).set(result);
    }

    @Override
    public void onDialogResult(String str, String str2, String str3, AlertDialog alertDialog) {
        // "0" shows a rewarded ad, "1" opens the subscription fragment in content_container
        // under the tag "TrailFrag", and "2" only dismisses. Any other value leaves the dialog
        // open, and a null str throws.
        boolean isFirstOption = str.equalsIgnoreCase("0");
        NikonCameraActivity nikonCameraActivity = (NikonCameraActivity) this.value;
        if (isFirstOption) {
            alertDialog.dismiss();
            nikonCameraActivity.adManager.t(nikonCameraActivity, "filters", new MultiCallback(nikonCameraActivity, 25), new AdDismissListener());
            return;
        }
        if (str.equalsIgnoreCase("1")) {
            alertDialog.dismiss();
            FragmentManager fragmentManager = nikonCameraActivity.getSupportFragmentManager();
            nikonCameraActivity.paywall = new SubscriptionFragment();
            Bundle bundle = FB.h("from", "bgRemover");
            nikonCameraActivity.paywall.setArguments(bundle);
            fragmentManager.getClass();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.content_container, nikonCameraActivity.paywall, "TrailFrag");
            transaction.commit();
            nikonCameraActivity.adContainer.setVisibility(0);
            return;
        }
        if (str.equalsIgnoreCase("2")) {
            alertDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            default:
                List list = (List) obj;
                // Reading the static field makes sure the class is initialized.
                boolean initialized = HomeActivity.isInitialized;
                HomeActivity homeActivity = (HomeActivity) this.value;
                homeActivity.getClass();
                // An empty pick does nothing.
                if (list.isEmpty()) {
                    return;
                }
                ArrayList arrayList = new ArrayList();
                arrayList.clear();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    arrayList.add(((Uri) it.next()).toString());
                }
                if (arrayList.size() == 0) {
                    Toast.makeText(homeActivity, homeActivity.getString(R.string.txt_select_lauout), 0).show();
                    return;
                }
                try {
                    arrayList.size();
                    Intent intent = new Intent(homeActivity, CollageActivity.class);
                    intent.putExtra("imageCount", arrayList.size());
                    // The shared list is appended to, not replaced.
                    app.decor.AppState.selectedImages.addAll(arrayList);
                    intent.putExtra("selectedImages", arrayList);
                    intent.putExtra("imagesinTemplate", arrayList.size());
                    homeActivity.startActivityForResult(intent, 111);
                    return;
                } catch (Exception e) {
                    e.getLocalizedMessage();
                    return;
                }
        }
    }

    @Override
    public void onFilterNameClicked(View view, int i) {
        Intrinsics.checkNotNullParameter(view, "view");
        ImageEditActivity imageEditActivity = (ImageEditActivity) this.value;
        if (i == 0) {
            ImageEditBinding imageEditBinding = imageEditActivity.binding;
            if (imageEditBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EffectData[] effectDataArr = imageEditActivity.basicEffects;
            if (imageEditBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView = imageEditBinding.overlayLight;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.overlayLight");
            imageEditBinding.effectRecycler.setAdapter(new app.editor.OptionAdapter(imageEditActivity, effectDataArr, imageView));
            ImageEditBinding imageEditBinding2 = imageEditActivity.binding;
            if (imageEditBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView2 = imageEditBinding2.overlayLight;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.overlayLight");
            imageEditActivity.applyEffects(imageView2, imageEditActivity.basicEffects);
            return;
        }
        if (i == 1) {
            ImageEditBinding imageEditBinding3 = imageEditActivity.binding;
            if (imageEditBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EffectData[] effectDataArr2 = imageEditActivity.vintageEffects;
            if (imageEditBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView3 = imageEditBinding3.overlayLight;
            Intrinsics.checkNotNullExpressionValue(imageView3, "binding.overlayLight");
            imageEditBinding3.effectRecycler.setAdapter(new app.editor.OptionAdapter(imageEditActivity, effectDataArr2, imageView3));
            ImageEditBinding imageEditBinding4 = imageEditActivity.binding;
            if (imageEditBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView4 = imageEditBinding4.overlayLight;
            Intrinsics.checkNotNullExpressionValue(imageView4, "binding.overlayLight");
            imageEditActivity.applyEffects(imageView4, imageEditActivity.vintageEffects);
            return;
        }
        if (i == 2) {
            ImageEditBinding imageEditBinding5 = imageEditActivity.binding;
            if (imageEditBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EffectData[] effectDataArr3 = imageEditActivity.blurEffects;
            if (imageEditBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView5 = imageEditBinding5.overlayLight;
            Intrinsics.checkNotNullExpressionValue(imageView5, "binding.overlayLight");
            imageEditBinding5.effectRecycler.setAdapter(new app.editor.OptionAdapter(imageEditActivity, effectDataArr3, imageView5));
            ImageEditBinding imageEditBinding6 = imageEditActivity.binding;
            if (imageEditBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView6 = imageEditBinding6.overlayLight;
            Intrinsics.checkNotNullExpressionValue(imageView6, "binding.overlayLight");
            imageEditActivity.applyEffects(imageView6, imageEditActivity.blurEffects);
            return;
        }
        if (i == 3) {
            ImageEditBinding imageEditBinding7 = imageEditActivity.binding;
            if (imageEditBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EffectData[] effectDataArr4 = imageEditActivity.glowEffects;
            if (imageEditBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView7 = imageEditBinding7.overlayLight;
            Intrinsics.checkNotNullExpressionValue(imageView7, "binding.overlayLight");
            imageEditBinding7.effectRecycler.setAdapter(new app.editor.OptionAdapter(imageEditActivity, effectDataArr4, imageView7));
            ImageEditBinding imageEditBinding8 = imageEditActivity.binding;
            if (imageEditBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView8 = imageEditBinding8.overlayLight;
            Intrinsics.checkNotNullExpressionValue(imageView8, "binding.overlayLight");
            imageEditActivity.applyEffects(imageView8, imageEditActivity.glowEffects);
            return;
        }
        if (i == 4) {
            ImageEditBinding imageEditBinding9 = imageEditActivity.binding;
            if (imageEditBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EffectData[] effectDataArr5 = imageEditActivity.pixelEffects;
            if (imageEditBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView9 = imageEditBinding9.overlayLight;
            Intrinsics.checkNotNullExpressionValue(imageView9, "binding.overlayLight");
            imageEditBinding9.effectRecycler.setAdapter(new app.editor.OptionAdapter(imageEditActivity, effectDataArr5, imageView9));
            ImageEditBinding imageEditBinding10 = imageEditActivity.binding;
            if (imageEditBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView10 = imageEditBinding10.overlayLight;
            Intrinsics.checkNotNullExpressionValue(imageView10, "binding.overlayLight");
            imageEditActivity.applyEffects(imageView10, imageEditActivity.pixelEffects);
            return;
        }
        if (i != 5) {
            ImageEditBinding imageEditBinding11 = imageEditActivity.binding;
            if (imageEditBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EffectData[] effectDataArr6 = imageEditActivity.basicEffects;
            if (imageEditBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView11 = imageEditBinding11.overlayLight;
            Intrinsics.checkNotNullExpressionValue(imageView11, "binding.overlayLight");
            imageEditBinding11.effectRecycler.setAdapter(new app.editor.OptionAdapter(imageEditActivity, effectDataArr6, imageView11));
            ImageEditBinding imageEditBinding12 = imageEditActivity.binding;
            if (imageEditBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView12 = imageEditBinding12.overlayLight;
            Intrinsics.checkNotNullExpressionValue(imageView12, "binding.overlayLight");
            imageEditActivity.applyEffects(imageView12, imageEditActivity.basicEffects);
            return;
        }
        ImageEditBinding imageEditBinding13 = imageEditActivity.binding;
        if (imageEditBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EffectData[] effectDataArr7 = imageEditActivity.artEffects;
        if (imageEditBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView13 = imageEditBinding13.overlayLight;
        Intrinsics.checkNotNullExpressionValue(imageView13, "binding.overlayLight");
        imageEditBinding13.effectRecycler.setAdapter(new app.editor.OptionAdapter(imageEditActivity, effectDataArr7, imageView13));
        ImageEditBinding imageEditBinding14 = imageEditActivity.binding;
        if (imageEditBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView14 = imageEditBinding14.overlayLight;
        Intrinsics.checkNotNullExpressionValue(imageView14, "binding.overlayLight");
        imageEditActivity.applyEffects(imageView14, imageEditActivity.artEffects);
    }

    @Override
    public void onColorSelected(View view, String str) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(str, "colorName");
        ((EditText) this.value).setTextColor(Color.parseColor(str));
    }

    @Override
    public void onSplashReady() {
        DispatchAction action = new DispatchAction(this, 1);
        android.support.v4.media.session.a_2.k((SplashActivity) this.value, action);
    }

    @Override
    public BaseKeyframeAnimation createAnimation() {
        List list = (List) this.value;
        // This requires a non-empty list.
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
        return (List) this.value;
    }

    public NotificationPayload(int i) {
        this.kind = i;
        switch (i) {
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
        // The pool has no core threads and no upper bound. The SynchronousQueue holds no tasks, so
        // each submission goes to an idle thread or starts a new one. Idle threads end after 60
        // seconds.
        this.value = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    public NotificationPayload(Object obj, int i) {
        this.kind = i;
        this.value = obj;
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
                // Codes 43001, 43002, 43003 and 17 switch to the fallback source. Codes 43000 and
                // 15 replace the task with a failed one carrying a fixed message. Any other code
                // returns the original failed task.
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
        d1_2 sessionHost = (d1_2) this.value;
        sessionHost.w();
        V_2 sessionState = sessionHost.u();
        l0_2 serviceClient = (l0_2) sessionHost.p;
        serviceClient.B.getClass();
        // The flag is set whether or not the app is in the foreground. Only the foreground case
        // starts a session here.
        if (sessionState.B(System.currentTimeMillis())) {
            sessionHost.u().z.a(true);
            ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(processInfo);
            // 100 is the foreground importance.
            if (processInfo.importance == 100) {
                sessionHost.k().C.c("Detected application was in foreground");
                serviceClient.B.getClass();
                startSession(System.currentTimeMillis(), false);
            }
        }
    }

    public void startSession(long j, boolean z) {
        d1_2 sessionHost = (d1_2) this.value;
        sessionHost.w();
        l0_2 serviceClient = (l0_2) sessionHost.p;
        // Nothing is recorded unless g() is true, and that includes the D timestamp.
        if (serviceClient.g()) {
            sessionHost.u().D.b(j);
            serviceClient.B.getClass();
            long jElapsedRealtime = SystemClock.elapsedRealtime();
            L_2 logger = sessionHost.k();
            logger.C.d("Session started, time", Long.valueOf(jElapsedRealtime));
            // The session id is in whole seconds, so a j of 5250 ms gives 5.
            long j2 = j / 1000;
            // _sid is set before the _s event is logged with the same j.
            sessionHost.x().E(j, Long.valueOf(j2), "auto", "_sid");
            sessionHost.u().E.b(j2);
            sessionHost.u().z.a(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", j2);
            // _aib is added only when flag i0 is on and the caller passes z as true. Foreground
            // starts from startSessionIfForeground pass false.
            if (serviceClient.u.E(null, x_2.i0) && z) {
                bundle.putLong("_aib", 1L);
            }
            sessionHost.x().D(j, bundle, "auto", "_s");
            ((u3_2) v3.p.get()).getClass();
            // _ssr is logged only when flag l0 is on and the stored referrer is non-empty.
            if (serviceClient.u.E(null, x_2.l0)) {
                String referrer = sessionHost.u().J.g();
                if (TextUtils.isEmpty(referrer)) {
                    return;
                }
                sessionHost.x().D(j, FB.h("_ffr", referrer), "auto", "_ssr");
            }
        }
    }

    public void onSessionUpdate(long j, boolean z) {
        d1_2 sessionHost = (d1_2) this.value;
        sessionHost.w();
        sessionHost.D();
        // The flag is marked only when B accepts j. The timestamp is still stored on every call,
        // and a session starts whenever the flag reads as set.
        if (sessionHost.u().B(j)) {
            sessionHost.u().z.a(true);
            s4_2.a();
            l0_2 serviceClient = (l0_2) sessionHost.p;
            if (serviceClient.u.E(null, x_2.r0)) {
                serviceClient.p().F();
            }
        }
        sessionHost.u().D.b(j);
        if (sessionHost.u().z.b()) {
            startSession(j, z);
        }
    }
}
