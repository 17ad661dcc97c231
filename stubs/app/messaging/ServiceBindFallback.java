// Stand-in for Firebase Messaging's bind-to-service fallback (FcmBroadcastProcessor's binding
// path): the intent is handed to the service through a binding instead of a start.
package app.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.tasks.TaskCompletionSource;
import app.tasks.TaskImpl;

/** {@code a}: binds to the service the intent names; the task completes once it is bound. */
public final class ServiceBindFallback {
    private ServiceBindFallback() {
    }

    public static TaskImpl a(Context context, Intent intent, boolean highPriority) {
        TaskCompletionSource completion = new TaskCompletionSource();
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                context.unbindService(this);
                // Nothing is sent through the binding and the task completes on connecting;
                // Firebase sends the intent through the binder and completes once the service has
                // handled it.
                completion.trySetResult(null);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            completion.trySetException(new IllegalStateException("Failed to bind to the service"));
        }
        return completion.task;
    }
}
