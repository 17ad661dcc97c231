/*
 * Sends requests to a dispatcher at HIGHEST priority, each with a DelayedCompletionCallback that
 * completes the caller's TaskCompletionSource. Requests sent within two seconds of construction
 * are marked delayed. It also keeps a single-thread executor with a bounded queue and a token
 * count. That count rises while the queue is full and falls while it is not, one step per elapsed
 * interval.
 */
package app.throttle;

import S1.r_2;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.wi;

import app.tasks.TaskCompletionSource;

import d4.t0_2;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class RequestThrottle {

    public final int capacity;

    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;

    public final r_2 dispatcher;
    public final wi listener;

    public final double maxTokens;
    public final double refillRate;
    public final long intervalMillis;

    public final long startTime;

    public int tokens;
    public long windowStart;

    public RequestThrottle(r_2 dispatcher, i4.a_2 config, wi listener) {
        double maxTokens = config.d;
        // config.f is scaled by 1000 into milliseconds; a value of 0 makes the division in
        // currentTokens throw ArithmeticException.
        long intervalMillis = config.f * 1000L;

        this.maxTokens = maxTokens;
        this.refillRate = config.e;
        this.intervalMillis = intervalMillis;
        this.dispatcher = dispatcher;
        this.listener = listener;

        this.startTime = SystemClock.elapsedRealtime();

        // maxTokens is truncated, so 2.9 gives a capacity of 2; a capacity of 0 makes
        // ArrayBlockingQueue throw IllegalArgumentException.
        this.capacity = (int) maxTokens;
        this.queue = new ArrayBlockingQueue<Runnable>(capacity);
        // One core thread and one maximum thread run tasks one at a time, and further tasks wait
        // in the queue.
        this.executor = new ThreadPoolExecutor(1, 1, 0L,
                TimeUnit.MILLISECONDS, queue);

        this.tokens = 0;
        this.windowStart = 0L;
    }

    public final int currentTokens() {
        // The first call starts the window, so the first count is always 0 intervals.
        if (windowStart == 0) windowStart = System.currentTimeMillis();

        // Whole intervals elapsed: with a 60000 ms interval and 150000 ms passed, counter is 2.
        int counter = (int) ((System.currentTimeMillis() - windowStart)
                / intervalMillis);

        // From 5 tokens with counter 2, a full queue gives 7 (capped at 100) and any other queue
        // size gives 3 (floored at 0).
        int newTokens = queue.size() == capacity
                ? Math.min(100, tokens + counter)
                : Math.max(0, tokens - counter);
        // The window restarts only when the count changes, so elapsed time below one interval
        // carries over to the next call.
        if (tokens != newTokens) {
            tokens = newTokens;
            windowStart = System.currentTimeMillis();
        }

        return newTokens;
    }

    public final void submit(b4.a_2 request, TaskCompletionSource callback) {
        long currentRealtime = SystemClock.elapsedRealtime();
        // Requests made within two seconds of start wait briefly before completing
        boolean delayed = (currentRealtime - startTime) < 2000L;

        t0_2 payload = request.a;
        P1.a_2 prioritizedRequest = new P1.a_2(payload, P1.c_2.HIGHEST);

        DelayedCompletionCallback resultCallback = new DelayedCompletionCallback(this, callback, delayed, request);

        // resultCallback completes callback when its b method is called: with the exception if one
        // is given, otherwise with the request.
        dispatcher.a(prioritizedRequest, resultCallback);
    }
}
