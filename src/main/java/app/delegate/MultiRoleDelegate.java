/*
 * Bundles many unrelated callback and helper roles into one object. The int kind, fixed at
 * construction, picks the branch taken by the multi-role methods createHelper, onFailure,
 * onResponse and toString, and target holds the object each role casts and works on. Some
 * constructors take kind and target directly; others build target themselves, such as a Bundle, a
 * test-device bundle, a set, shared preferences, clip data or a listener. Every other method
 * ignores kind and simply casts target, so each method must be called on an instance built for its
 * role, or a ClassCastException follows.
 */
package app.delegate;

import com.sellerel.photoeditor.R;

import androidx.core.util.Preconditions;

import androidx.core.content.ContextCompat;

import modules.ContextHolder;
import modules.ContextProvider;

import inject.ContentRefHolder;

import callbacks.ResultCallback;

import requests.RequestHandler;

import viewcompat.WindowInsetsListener;
import viewcompat.ViewListener;
import viewcompat.WindowInsetsCompat;
import viewcompat.InsetsWrapper;

import layout.LayoutParams;

import runtime.Executor2;
import runtime.Executors2;
import runtime.Futures;
import runtime.CallbackHandler;
import runtime.ExecutorHolder;
import runtime.ExecutorAdapter;
import runtime.ExecutorTask;

import analytics.AnalyticsImpl;
import analytics.EventListener;
import analytics.ConfigHolder;
import analytics.ServiceClient;
import analytics.ErrorReporter;
import analytics.EventSink;

import refs.ViewRefListener;

import contexts.ContextAware;

import kotlin.KotlinNullPointerException;

import clips.ClipDataCompat;

import measurement.MeasurementEvent;

import retrofit2.HttpException;

import values.ValuesBuilder;

import app.messaging.ClipDataLegacy;

import app.editor.ApplyEffectDismissListener;

import app.dialog.listeners.DialogManager;


import androidx.fragment.app.P_2;
import androidx.fragment.app.s_2;

import app.tasks.Continuation;
import app.tasks.Task;

import events.EventEntry;
import events.EventQueue;
import events.EventTarget;
import events.EventSession;

import retrofit2.Response;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Invocation;

import app.config.AppConstants;

import app.editor.StickerPickListener;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.g0_2;

import okhttp3.Request;

import ads.TestDeviceBundle;

import app.listeners.ActivityListener;


import sheets.SheetRefs;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.sellerel.photoeditor.activity.ApplyEffectActivity;
import com.sellerel.photoeditor.activity.HomeActivity;
import com.sellerel.photoeditor.model.Response.UploadImageResponse;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.View;
import android.widget.EditText;

import layout.CoordinatorLayout;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import app.reflect.StackTraceSanitizer;

/**
 * Implements many interfaces; {@link #kind} selects the role and
 * {@link #target} holds the object each role works on.
 */
@SuppressWarnings("ALL")
public class MultiRoleDelegate implements ViewListener,
	ContentRefHolder,
	RequestHandler,
	WindowInsetsListener,
	CallbackHandler,
	EventSink,
	EventListener,
	ViewRefListener,
	ContextAware,
	ResultCallback,
	Continuation,
	Callback,
	ActivityListener
{

	public static volatile MultiRoleDelegate sInstance = null;
	/**
	 * Selects the branch in the multi-role methods; it cannot change after construction, unlike
	 * target.
	 */
	public final int kind;
	/**
	 * Not final: setTarget and direct assignment can replace it after construction, and every role
	 * reads whatever value is current.
	 */
	public Object target;

	/**
	 * Builds {"name": name, "parameters": {...}} with one entry per bundle key, for example "open"
	 * with {a=1} gives {"name":"open","parameters":{"a":1}}; a null params throws
	 * NullPointerException, and JSONObject.put rejects non-finite doubles with JSONException.
	 */
	public static String toJsonPayload(
		String name,
		Bundle params
	) throws JSONException {
		JSONObject payload = new JSONObject();
		JSONObject parameters = new JSONObject();
		for (String key : params.keySet()) {
			parameters.put(key, params.get(key));
		}
		payload.put("name", name);
		payload.put("parameters", parameters);
		return payload.toString();
	}

	/**
	 * Kind 6 gets an empty Bundle, kind 26 a test-device bundle with one preset device, and any
	 * other kind an empty HashSet that callers may later replace.
	 */
	public MultiRoleDelegate(int kind) {
		this.kind = kind;
		switch(kind) {
			case 6:
				target = new Bundle();
				return;
			case 26: {
				TestDeviceBundle bundle = new TestDeviceBundle();
				target = bundle;
				// applyAdMobExtras removes this same entry when the extras ask for live ads on an
				// emulator.
				bundle.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
				return;
			}
			default:
				target = new HashSet<>();
				return;
		}
	}

	/**
	 * Leaves target null until something assigns it, for example setTarget or the public field.
	 */
	public MultiRoleDelegate(
		int kind,
		boolean flag
	) {
		this.kind = kind;
	}

	/**
	 * Copies builder.values into a new HashMap before wrapping it read-only, so later changes to
	 * the builder do not show through target.
	 */
	public MultiRoleDelegate(ValuesBuilder builder) {
		this.kind = 25;
		target = Collections.unmodifiableMap(new HashMap<>(builder.values));
	}

	public MultiRoleDelegate(ConfigHolder holder) {
		this.kind = 16;
		// A null holder throws NullPointerException here, so target is never null for kind 16.
		Preconditions.checkNotNull(holder);
		this.target = holder;
	}

	public MultiRoleDelegate(Context context) {
		this.kind = 3;
		SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
		target = preferences;
		File dir = ContextCompat.getNoBackupFilesDir(context);
		File marker = new File(dir, "com.google.android.gms.appid-no-backup");
		// The marker lives in the no-backup directory, so it is absent on a fresh install or after
		// a restore; once created, later constructions skip the whole check.
		if (!marker.exists()) {
			try {
				// A fresh marker file means the stored values came from a backup, so they are cleared.
				if (marker.createNewFile()) {
					boolean empty;
					// The emptiness read and the clear both lock this instance, and commit writes
					// synchronously, so the preferences are already empty when the constructor
					// returns.
					synchronized (this) {
						empty = preferences.getAll().isEmpty();
					}
					if (!empty) {
						synchronized (this) {
							preferences.edit().clear().commit();
						}
					}
				}
			} catch (IOException e) {
				// On an IOException from createNewFile the preferences are left untouched and
				// construction still succeeds.
				if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
					e.getMessage();
				}
			}
		}
	}

	public MultiRoleDelegate(
		Uri uri,
		ClipDescription description,
		Uri linkUri
	) {
		this.kind = 13;
		// API 25 and above use ClipDataCompat; older releases use ClipDataLegacy with an extra
		// argument of 17.
		target = Build.VERSION.SDK_INT >= 25
			? new ClipDataCompat(uri, description, linkUri)
			: new ClipDataLegacy(uri, description, linkUri, 17);
	}

	public MultiRoleDelegate(ContentInfo info) {
		this.kind = 9;
		// getClass on a null info throws NullPointerException before target is assigned.
		info.getClass();
		target = info;
	}

	public MultiRoleDelegate(EditText text) {
		this.kind = 27;
		Preconditions.checkNotNull(text, "editText cannot be null");
		// A null EditText throws NullPointerException with the given message before any listener
		// is built.
		target = new StickerPickListener(text);
	}

	/**
	 * The argument order, target first, is what separates this from the int-and-boolean
	 * constructor.
	 */
	public MultiRoleDelegate(
		Object target,
		int kind
	) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public Object createHelper() {
		// Kind 11 wraps the holder's delegate in an ExecutorAdapter, kind 5 builds a
		// ContextProvider from the module's context, and any other kind pairs target, cast to
		// CallbackHandler, with the shared Executors2 instance in an ExecutorTask.
		switch(kind) {
			default: {
				Executor2 executor = Executors2.INSTANCE;
				Futures.checkNotNull(executor);
				return new ExecutorTask((CallbackHandler) target, executor);
			}
			case 11:
				return new ExecutorAdapter((ExecutorHolder) ((ExecutorHolder) target).delegate);
			case 5:
				{
					Context context = ((ContextHolder) (ContentRefHolder) target).module.context;
					// A null module context throws NullPointerException instead of returning a
					// provider.
					if (context == null) {
						throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
					}
					return new ContextProvider(context);
				}
		}
	}

	/**
	 * getClip2, getFlags2, getContentInfo, getSource2 and the kind 9 toString all require target
	 * to be the ContentInfo set by the kind 9 constructor.
	 */
	@Override
	public ClipData getClip2() {
		return ((ContentInfo) target).getClip();
	}

	@Override
	public void onFailure(
		Call call,
		Throwable throwable
	) {
		// Kind 24 resumes a coroutine continuation with a failure, kind 23 fails a
		// CompletableFuture, and every other kind takes the default branch, which casts target to
		// ApplyEffectActivity.
		switch(kind) {
			default: {
				boolean shown;
				shown = true;
				// The flag is set before the dialog check, so it is true even when no alert
				// follows.
				DialogManager.errorShown = shown;
				ApplyEffectActivity activity = ((ApplyEffectActivity) this.target);
				throwable.getLocalizedMessage();
				Dialog progressDialog = activity.progressDialog;
				shown = progressDialog != null && progressDialog.isShowing();
				if (shown) {
					activity.progressDialog.dismiss();
				}
				// A null message or "Canceled" in any case, which a cancelled call produces, only
				// dismisses the progress dialog and shows no alert.
				if (throwable.getLocalizedMessage() != null
					&& !throwable.getLocalizedMessage().equalsIgnoreCase("Canceled")) {
					DialogManager dialogManager = DialogManager.getInstance();
					String title = activity.getString(R.string.alert_title);
					String message = activity.getString(R.string.msg_some_thing_went_wrong);
					String neutral = activity.getString(R.string.alert_ok);
					// The listener gets this delegate and 0; the failed-response path in
					// onResponse passes 1 instead.
					ApplyEffectDismissListener listener = new ApplyEffectDismissListener(this, 0);
					dialogManager.getClass();
					DialogManager.showAlert(activity, title, message, neutral, false, listener);
				}

				return;
			}
			case 24:
				Intrinsics.checkNotNullParameter(call, "call");
				Object res = AppConstants.createFailure(throwable);
				((kotlin.coroutines.Continuation) this.target).resumeWith(res);
				return;
			case 23:
				((CompletableFuture) this.target).completeExceptionally(throwable);
		}
	}

	@Override
	public void logErrorEvent(
		String origin,
		String name,
		Bundle params
	) {
		// An empty or null origin logs an "_err" event under origin "auto" stamped with the
		// current wall-clock time; any non-empty origin throws IllegalStateException.
		if (TextUtils.isEmpty(origin)) {
			(((ServiceClient) ((AnalyticsImpl) this.target).client).clock).getClass();
			((AnalyticsImpl) this.target).logEventInternal(
				"auto", "_err", params, true, true,
				System.currentTimeMillis());
			return;
		}
		((ServiceClient) ((AnalyticsImpl) this.target).client).getClass();
		throw new IllegalStateException("Unexpected call on client side");
	}

	@Override
	public void setTarget(EventTarget target) {
		this.target = target;
	}

	@Override
	public InsetsWrapper onApplyWindowInsets(
		View view,
		InsetsWrapper insets
	) {
		CoordinatorLayout layout = (CoordinatorLayout) this.target;
		// Equal insets return at once, skipping the draw-flag updates and the relayout.
		if (Objects.equals(layout.mLastInsets, insets)) {
			return insets;
		}
		layout.mLastInsets = insets;
		// A positive top inset turns on the status-bar background; with a top of 24 the layout
		// draws, and with a top of 0 and no background setWillNotDraw(true) skips drawing.
		boolean flag = insets.getSystemWindowInsetTop() > 0;
		layout.mDrawStatusBarBackground = flag;
		flag = (!flag) && (layout.getBackground() == null);
		layout.setWillNotDraw(flag);
		WindowInsetsCompat impl = insets.impl;
		if (!impl.isConsumed()) {
			// Walks the children; the outcome of the check is not used.
			int childCount = layout.getChildCount();
			for (int i = 0; i < childCount; i++) {
				View child = layout.getChildAt(i);
				if (child.getFitsSystemWindows()
					&& ((LayoutParams) child.getLayoutParams()).behavior != null
					&& impl.isConsumed()) {
					break;
				}
			}
		}
		layout.requestLayout();
		// Returns the insets unconsumed, so views further along still receive them.
		return insets;
	}

	@Override
	public void onDialogResult(
		String option,
		String label,
		String extra,
		AlertDialog dialog
	) {
		// "0" opens the camera source, "1" the gallery, and "2" only dismisses; any other option
		// leaves the dialog open, and a null option throws NullPointerException.
		if (option.equalsIgnoreCase("0")) {
			dialog.dismiss();
			((HomeActivity) this.target).openSource("camera");
			return;
		}
		if (option.equalsIgnoreCase("1")) {
			dialog.dismiss();
			((HomeActivity) this.target).openGallery();
			return;
		}
		if (option.equalsIgnoreCase("2")) {
			dialog.dismiss();
		}
	}

	@Override
	public void flush() {
		((P_2) target).a();
	}

	@Override
	public int getFlags2() {
		return ((ContentInfo) target).getFlags();
	}

	@Override
	public ContentInfo getContentInfo() {
		return (ContentInfo) target;
	}

	@Override
	public int getSource2() {
		return ((ContentInfo) target).getSource();
	}

	@Override
	public void logEvent(
		String name,
		Bundle params
	) {
		EventTarget target = (EventTarget) this.target;
		// A null target drops the event silently, and a JSONException from building the payload
		// drops it as well.
		if (target != null)
			try {
				String payload = "$A$:"
					+ toJsonPayload(name, params);
				EventSession session = target.session;
				session.getClass();
				// The timestamp is relative to the session start; a session started at 1000 ms and
				// logged at 1500 ms records 500.
				long elapsed = System.currentTimeMillis() - session.startTime;
				EventQueue queue = session.queue;
				queue.getClass();
				EventEntry entry = new EventEntry(queue, elapsed, payload);
				// The entry is handed to the queue's worker, so this method returns without
				// waiting for the entry to be processed.
				queue.worker.submit(entry);
			} catch (JSONException e) {
			}
	}

	/**
	 * Passes every argument unchanged to the ErrorReporter in target.
	 */
	@Override
	public void onHttpFailure(
		String url,
		int status,
		IOException error,
		byte[] body,
		Map headers
	) {
		((ErrorReporter) target).handleResponse(
			url, status, error, body, headers);
	}

	/**
	 * Requires target from the kind 26 constructor; the extras are stored under the adapter's
	 * class name in the network extras.
	 */
	public void applyAdMobExtras(Bundle extras) {
		TestDeviceBundle bundle = (TestDeviceBundle) this.target;
		bundle.getClass();
		String adapterName = AdMobAdapter.class.getName();
		bundle.networkExtras.putBundle(adapterName, extras);
		// Bundle.getBoolean returns false for a missing key, so the preset test device stays
		// unless the extras set the flag to true.
		if ((AdMobAdapter.class.equals(AdMobAdapter.class)) && (extras.getBoolean("_emulatorLiveAds"))) {
			bundle.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
		}
	}

	/**
	 * target must be a Constructor taking no arguments; reflection accepts a null argument array
	 * as zero arguments.
	 */
	@Override
	public Object newInstance() {
		Constructor<?> constructor = (Constructor) target;
		try {
			return constructor.newInstance((Object[]) null);
		} catch (InstantiationException e) {
			throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
		} catch (InvocationTargetException e) {
			// The wrapped exception carries the constructor's own thrown cause, not the reflective
			// wrapper.
			throw new RuntimeException("Failed to invoke " + constructor + " with no args", e.getTargetException());
		} catch (IllegalAccessException e) {
			// An access failure becomes an AssertionError rather than a RuntimeException.
			throw new AssertionError(e);
		}
	}

	public int getAvailableWidth() {
		SideSheetBehavior behavior = (SideSheetBehavior) target;
		// The three values are read by field name through SheetRefs.intField, not through the
		// behavior's public API.
		int parentWidth = SheetRefs.intField(behavior, "parentWidth");
		int childWidth = SheetRefs.intField(behavior, "childWidth");
		int innerMargin = SheetRefs.intField(behavior, "innerMargin");
		// Clamped at zero; parentWidth 300, childWidth 40 and innerMargin 20 give 240, and
		// childWidth + innerMargin above parentWidth gives 0.
		return Math.max(0, parentWidth - childWidth - innerMargin);
	}

	@Override
	public void onResponse(
		Call call,
		Response response
	) {
		// Kind 24 resumes a continuation and kind 23 completes a future; every other kind takes
		// the default branch, which casts target to ApplyEffectActivity.
		switch(kind) {
			default: {
				// isSuccessful means an HTTP status from 200 to 299; a 2xx response with a null
				// body falls through to the error alert.
				boolean successful = response.raw().isSuccessful();
				if (successful) {
					UploadImageResponse uploaded = (UploadImageResponse) response.body();
					if (uploaded != null) {
						var activity = (ApplyEffectActivity) this.target;
						ApplyEffectActivity.applyEffect(
							activity,

							uploaded.imageUrl,
							activity.selectedEffect);
						return;
					}
				}
				// Unlike onFailure, this path always shows the alert because there is no cancel
				// message to check.
				DialogManager.errorShown = true;
				var activity = (ApplyEffectActivity) this.target;
				Dialog progressDialog = activity.progressDialog;
				boolean showing = progressDialog != null && progressDialog.isShowing();
				if (showing) {
					activity.progressDialog.dismiss();
				}
				DialogManager dialogManager = DialogManager.getInstance();
				String title = activity.getString(R.string.alert_title);
				String message = activity.getString(R.string.msg_some_thing_went_wrong);
				String neutralText = activity.getString(R.string.alert_ok);
				// The listener gets 1 here and 0 in onFailure.
				ApplyEffectDismissListener listener = new ApplyEffectDismissListener(this, 1);
				dialogManager.getClass();
				DialogManager.showAlert(activity, title, message, neutralText, false, listener);
				return;
			}
			case 24:
				// Kind 24 resumes the sink with the body on success. A successful call with a null
				// body resumes with a KotlinNullPointerException naming the declaring class and method, or
				// throws when the request has no ResponseMeta tag. A non-success status resumes
				// with an HttpException failure.
				Object body;
				Intrinsics.checkNotNullParameter(call, "call");
				boolean successful = response.raw().isSuccessful();
				if (successful) {
					body = response.body();
					if (body != null) {
						((kotlin.coroutines.Continuation) this.target).resumeWith(body);
						return;
					}
					Request request = call.request();
					request.getClass();
					// Class.cast passes null through and throws ClassCastException if the tag
					// under Invocation.class has another type.
					Object meta = request.tag(Invocation.class);
					if (meta == null) {
						KotlinNullPointerException exception = new KotlinNullPointerException();
						StackTraceSanitizer.sanitizeStackTrace(exception, Intrinsics.class.getName());
						throw exception;
					}
					Method method = ((Invocation) meta).method();
					Intrinsics.checkNotNullExpressionValue(method, "method");
					Class declaringClass = method.getDeclaringClass();
					Intrinsics.checkNotNullExpressionValue(declaringClass, "method.declaringClass");
					// For a method getUser declared in app.api.Api the message reads "Response
					// from app.api.Api.getUser was null ...".
					String message = ("Response from "
						+ declaringClass.getName() + "." + method.getName() + " was null but response body type was declared as non-null");
					KotlinNullPointerException err = new KotlinNullPointerException(message);
					Object errorResult = AppConstants.createFailure(err);
					((kotlin.coroutines.Continuation) this.target).resumeWith(errorResult);
					return;
				}
				Object failure = AppConstants.createFailure(new HttpException(response));
				((kotlin.coroutines.Continuation) this.target).resumeWith(failure);
				return;
			// Only kind 23 breaks out to the code after the switch; every other branch returns
			// inside it.
			case 23:
				break;
		}
		// Kind 23 completes the future with the body, which may be null, on success and
		// exceptionally with an HttpException otherwise.
		boolean successful = response.raw().isSuccessful();
		if (successful) {
			((CompletableFuture) this.target).complete(response.body());
		} else {
			((CompletableFuture) this.target).completeExceptionally(new HttpException(response));
		}
		return;
	}

	public void refresh() {
		((s_2) target).fragments.noteStateNotSaved();
	}

	public void addMeasurementListener(MeasurementEvent listener) {
		e0_2 manager = (e0_2) this.target;
		manager.getClass();
		ArrayList list = manager.e;
		c0_2 wrapper;
		// The lock covers only the duplicate scan and the append, so registration runs outside it.
		synchronized (list) {
			int i = 0;
			while (i < manager.e.size()) {
				// Duplicates are found by equals against the first element of each stored pair,
				// and a duplicate returns without registering again.
				if (listener.equals(((Pair) manager.e.get(i)).first)) {
					return;
				}
				i += 1;
			}
			wrapper = new c0_2(listener);
			// The pair is stored before registration is tried, so a later call with the same
			// listener returns early even if this registration fails.
			manager.e.add(new Pair(listener, wrapper));
		}
		if (manager.i != null) {
			try {
				// A successful call returns; any of the listed exceptions falls through to the
				// call after the try.
				manager.i.registerOnMeasurementEventListener(wrapper);
				return;
			} catch (RemoteException e) {
			} catch (BadParcelableException e) {
			} catch (IllegalArgumentException e) {
			} catch (IllegalStateException e) {
			} catch (NetworkOnMainThreadException e) {
			} catch (NullPointerException e) {
			} catch (SecurityException e) {
			} catch (UnsupportedOperationException e) {
			}
		}
		// Without a connected service the registration is queued.
		manager.f(new g0_2(manager, wrapper, 2));
	}

	@Override
	public Object then(Task task) throws Exception {
		return ((Callable) target).call();
	}

	@Override
	public String toString() {
		// Kind 9 wraps the ContentInfo's own text in "ContentInfoCompat{...}"; every other kind
		// uses Object.toString.
		switch(kind) {
			default:
				return super.toString();
			case 9:
				return "ContentInfoCompat{" + (ContentInfo) target + "}";
		}
	}
}
