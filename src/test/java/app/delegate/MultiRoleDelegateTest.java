/*
 * Tests MultiRoleDelegate, one class whose constructor arguments and kind number select the
 * library role it plays. Kinds 23 and 24 are fed Retrofit responses directly and checked through a
 * CompletableFuture and a Kotlin Continuation. The Context constructor is checked against a
 * shared-preferences file, the ContentInfo constructor against its getters and toString, and the
 * constructor-wrapping form against newInstance with a working and a throwing constructor.
 */
package app.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ContentInfo;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import kotlin.KotlinNullPointerException;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** The library parts bundled in MultiRoleDelegate, driven as their libraries call them. */
@RunWith(RobolectricTestRunner.class)
public class MultiRoleDelegateTest {

    /**
     * Its constructor always throws, so newInstance has a failure to surface.
     */
    public static class Failing {
        public Failing() {
            throw new IllegalStateException("boom");
        }
    }

    /**
     * A one-method service interface, so a built call carries a service method that the null-body
     * message can name.
     */
    interface Api {
        @GET("picture")
        Call<ResponseBody> picture();
    }

    /** Retrofit's CompletableFuture adapter (kind 23) and suspend await (kind 24). */
    @Test
    public void retrofitCallbacksCompleteWithTheBodyOrTheFailure() throws Exception {
        CompletableFuture<Object> future = new CompletableFuture<>();
        // Passes null for the call, which the success path of kind 23 tolerates; the body becomes
        // the future's value.
        new MultiRoleDelegate(future, 23).onResponse(null, Response.success("ok"));
        assertEquals("ok", future.get());

        CompletableFuture<Object> failed = new CompletableFuture<>();
        // An empty-bodied 404 error response must complete the future exceptionally.
        new MultiRoleDelegate(failed, 23).onResponse(null,
            Response.error(404, ResponseBody.create("", MediaType.get("text/plain"))));
        try {
            failed.get();
            throw new AssertionError("no failure");
        } catch (ExecutionException e) {
            // The cause is cast to HttpException, so any other failure type fails the test with
            // ClassCastException.
            assertEquals(404, ((HttpException) e.getCause()).code());
        }

        // A null body for a non-null return type resumes with a failure naming the service method.
        Object[] resumed = new Object[1];
        // A bare Continuation records whatever resumeWith receives, which is Kotlin's
        // Result.Failure when resuming fails.
        Continuation<Object> sink = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                resumed[0] = result;
            }
        };
        // The call is only built, never executed, so nothing is sent to the base address. It just
        // gives onResponse a service method to name.
        Call<ResponseBody> call = new Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
            .create(Api.class).picture();
        // A success with a null body is what must turn into the failure.
        new MultiRoleDelegate(sink, 24).onResponse(call, Response.success(null));
        Throwable error = ((Result.Failure) resumed[0]).exception;
        assertTrue(error instanceof KotlinNullPointerException);
        // The interface appears under its binary name, with a dollar sign before the nested Api.
        assertEquals("Response from app.delegate.MultiRoleDelegateTest$Api.picture was null but response body"
            + " type was declared as non-null", error.getMessage());
    }

    /** FCM's token store (kind 3): values restored from a backup are cleared once, on first start. */
    @Test
    public void messagingStoreClearsRestoredValuesOnce() {
        Context context = RuntimeEnvironment.getApplication();
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", 0);
        // A value already present before the first construction stands in for one restored from a
        // backup.
        prefs.edit().putString("|T|id|*", "restored").commit();
        new MultiRoleDelegate(context);
        // The first construction empties the whole file, not just that key.
        assertTrue(prefs.getAll().isEmpty());

        prefs.edit().putString("|T|id|*", "fresh").commit();
        new MultiRoleDelegate(context);
        // The second construction leaves the new value alone, so the clearing doesn't repeat.
        assertEquals("fresh", prefs.getString("|T|id|*", null));
    }

    /** androidx.core's ContentInfoCompat (kind 9) and Gson's no-args constructor (newInstance). */
    @Test
    public void contentInfoAndConstructorRoles() throws Exception {
        ClipData clip = ClipData.newPlainText("label", "text");
        // The flag is set so that getFlags2 has a nonzero value to return.
        ContentInfo info = new ContentInfo.Builder(clip, ContentInfo.SOURCE_CLIPBOARD)
            .setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build();
        MultiRoleDelegate content = new MultiRoleDelegate(info);
        assertEquals(clip, content.getClip2());
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, content.getSource2());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, content.getFlags2());
        // toString wraps the platform object's own toString in ContentInfoCompat braces.
        assertEquals("ContentInfoCompat{" + info + "}", content.toString());

        Object made = new MultiRoleDelegate(ArrayList.class.getDeclaredConstructor(), 0).newInstance();
        // The wrapped no-argument ArrayList constructor yields an empty list.
        assertEquals(new ArrayList<>(), made);
        try {
            new MultiRoleDelegate(Failing.class.getConstructor(), 0).newInstance();
            throw new AssertionError("no failure");
        } catch (RuntimeException e) {
            // The constructor's exception comes back as the cause of a RuntimeException, with its
            // boom message intact.
            assertEquals("boom", e.getCause().getMessage());
        }
    }
}
