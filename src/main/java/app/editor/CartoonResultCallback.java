/*
 * Handles Retrofit responses for ApplyEffectActivity's cartoon request in two kinds. Kind 0 reads
 * a FinalResultDetails. An OK status with a URL goes to showResult. An InProgress status schedules
 * requestResult with the same request id one second later on the main thread, so polling repeats
 * until another status arrives. Kind 1 decodes the response bytes into a bitmap for
 * onResultLoaded. Every failing path ends in showError, which sets DialogManager.errorShown and
 * shows an alert whose button listener is given a mode number.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import app.dialog.listeners.DialogManager;

import com.sellerel.photoeditor.activity.ApplyEffectActivity;
import com.sellerel.photoeditor.model.FinalResultDetails;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ApplyEffectActivity's callback of the cartoon result: kind 0 takes the task's
 * state, asking again a second later while it is in progress; kind 1 takes the finished picture.
 * Errors show the app's alert.
 */
public final class CartoonResultCallback implements Callback {
    public final Object activity;
    public final int kind;

    public CartoonResultCallback(ApplyEffectActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        ApplyEffectActivity activity = (ApplyEffectActivity) this.activity;
        Object body = response.body();
        // An HTTP error code or an empty body is handled like a bad status, mode 1, for either
        // kind.
        if (!response.isSuccessful() || body == null) {
            showError(activity, 1);
        } else if (kind == 0) {
            FinalResultDetails details = (FinalResultDetails) body;
            // Statuses are compared ignoring case; an OK without resultUrl falls through to the
            // error branch with mode 1.
            if ("OK".equalsIgnoreCase(details.status) && details.resultUrl != null) {
                activity.showResult(details.resultUrl);
            } else if ("InProgress".equalsIgnoreCase(details.status)) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> activity.requestResult(details.requestId), 1000L);
            } else {
                showError(activity, 1);
            }
        } else {
            // decodeStream returns null when the bytes are not an image; that case uses mode 2.
            Bitmap bitmap = BitmapFactory.decodeStream(((ResponseBody) body).byteStream());
            if (bitmap == null) {
                showError(activity, 2);
            } else {
                activity.onResultLoaded(bitmap);
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        // A failure whose message is Canceled, as from a cancelled call, shows nothing; every
        // other failure shows the alert with mode 0.
        if (!"Canceled".equalsIgnoreCase(throwable.getLocalizedMessage())) {
            showError((ApplyEffectActivity) activity, 0);
        }
    }

    private void showError(ApplyEffectActivity activity, int mode) {
        DialogManager.errorShown = true;
        DialogManager.showAlert(activity, activity.getString(2131951664), activity.getString(2131951761),
                activity.getString(2131952026), false, new ApplyEffectErrorListener(this, mode));
    }
}
