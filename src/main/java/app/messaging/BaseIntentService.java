/*
 * Runs queued intents one at a time on a single worker thread, and tries to stop the service when
 * its count of pending starts drops to zero. onStartCommand counts each start under lock and
 * records its startId. It then takes the next intent from the shared queue and hands it to
 * CommandTask together with a TaskCompletionSource, and registers CommandCompletion to run when
 * that task finishes. stopIfDone removes one count and, at zero, calls stopSelfResult with the
 * newest startId.
 */
package app.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.tasks.TaskCompletionSource;
import app.tasks.TaskImpl;

import java.util.ArrayDeque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class BaseIntentService extends Service {
    public final ExecutorService executor;
    public ServiceBinder binder;
    /**
     * Newest startId; stopSelfResult with it stops the service only if no later start has arrived
     * since.
     */
    public int lastStartId;
    public final Object lock;
    /**
     * Starts not yet settled; outside the constructor it is read and written only while holding
     * lock.
     */
    public int pendingCount;

    public BaseIntentService() {
        I2.a_2 threadFactory = new I2.a_2("Firebase-Messaging-Intent-Handle");
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        // The single thread ends after 60 seconds idle and is created again for the next task; the
        // unconfigurable wrapper hides the pool's setters from callers.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        this.executor = Executors.unconfigurableExecutorService(threadPoolExecutor);
        this.lock = new Object();
        this.pendingCount = 0;
    }

    public final void stopIfDone(Intent intent) {
        if (intent != null) {
            WakeLocks.b(intent);
        }
        synchronized (this.lock) {
            int remaining = this.pendingCount - 1;
            this.pendingCount = remaining;
            if (remaining == 0) {
                stopSelfResult(this.lastStartId);
            }
        }
    }

    public abstract void handleIntent(Intent intent);

    @Override
    public final synchronized IBinder onBind(Intent intent) {
        if (this.binder == null) {
            this.binder = new ServiceBinder(new MultiCallback(this, 0));
        }
        return this.binder;
    }

    @Override
    public final void onDestroy() {
        // shutdown lets already queued work finish but rejects any new submission.
        this.executor.shutdown();
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (this.lock) {
            this.lastStartId = startId;
            this.pendingCount++;
        }
        // Work comes from the shared queue, not from the intent argument.
        Intent queued = (Intent) ((ArrayDeque) AppExecutors.d().s).poll();
        if (queued == null) {
            stopIfDone(intent);
            return START_NOT_STICKY;
        }
        TaskCompletionSource completionSource = new TaskCompletionSource();
        this.executor.execute(new CommandTask(this, queued, completionSource, 0));
        TaskImpl task = completionSource.task;
        if (task.isComplete()) {
            stopIfDone(intent);
            return START_NOT_STICKY;
        }
        task.addOnCompleteListener(new m.a_2(1), new CommandCompletion(this, 0, intent));
        // With work still running, the system redelivers the intent if the process dies before the
        // service stops.
        return START_REDELIVER_INTENT;
    }
}
