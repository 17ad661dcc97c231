// Stand-in for Firebase Messaging's WithinAppServiceConnection.BindRequest: the intent sent to the
// service and the completion its sender waits on.
package app.messaging;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.tasks.TaskCompletionSource;
import app.ui.tasks.TaskRunner;

/** One intent waiting for the service; it is finished anyway after the timeout. */
public final class ServiceRequest {
    /** The real connection's timeout before a request is given up (9 s). */
    public static final long TIMEOUT_MS = 9000;

    public final Intent intent;
    public final TaskCompletionSource completion = new TaskCompletionSource();

    public ServiceRequest(Intent intent) {
        this.intent = intent;
    }

    /** Arms the timeout that finishes the request if the service never does. */
    public void arm(Handler handler) {
        handler.postDelayed(new TaskRunner(this, 2), TIMEOUT_MS);
    }

    public static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
