/*
 * The outcome fields are guarded by lock. setResult, setException and cancel each set them once
 * and call listenerQueue.dispatch only after releasing the lock, so callbacks that run inline do
 * not hold it while other threads query the task. Each add and continue method queues its
 * registration and then calls flushIfComplete. A callback added after completion is therefore
 * handed the task straight away, and one added earlier waits for the completer's dispatch.
 */
package app.tasks;

import app.common.Preconditions;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * The concrete task. It completes once, with a result, an exception or a cancellation; every
 * listener and continuation is queued in {@link #listenerQueue} and handed the task when it is
 * done, or at once if it is done already.
 */
public final class TaskImpl extends Task {
    /**
     * Guards done, result and exception. cancelled is volatile so isCanceled can read it without
     * this lock.
     */
    public final Object lock = new Object();
    public final ListenerQueue listenerQueue = new ListenerQueue();
    /**
     * Set once by setResult, setException or cancel, and never cleared.
     */
    public boolean done;
    public volatile boolean cancelled;
    public Object result;
    public Exception exception;

    @Override
    public TaskImpl addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        this.listenerQueue.add(new ListenerRegistration(executor, listener));
        this.flushIfComplete();
        return this;
    }

    @Override
    public TaskImpl addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        this.listenerQueue.add(new ListenerRegistration(executor, listener));
        this.flushIfComplete();
        return this;
    }

    /**
     * The listener runs on the main thread.
     */
    @Override
    public TaskImpl addOnCompleteListener(OnCompleteListener listener) {
        return this.addOnCompleteListener(Tasks.parallelExecutor, listener);
    }

    @Override
    public TaskImpl addOnFailureListener(Executor executor, OnFailureListener listener) {
        this.listenerQueue.add(new ListenerRegistration(executor, listener));
        this.flushIfComplete();
        return this;
    }

    @Override
    public TaskImpl addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        this.listenerQueue.add(new ListenerRegistration(executor, listener));
        this.flushIfComplete();
        return this;
    }

    /**
     * The returned task gets the value the continuation returns, or the exception it throws.
     */
    @Override
    public TaskImpl continueWith(Executor executor, Continuation continuation) {
        TaskImpl next = new TaskImpl();
        // next is returned incomplete; it is filled once this task completes and the continuation
        // has run.
        this.listenerQueue.add(new ContinuationListener(executor, continuation, next, 0));
        this.flushIfComplete();
        return next;
    }

    /**
     * The continuation returns a task; the returned task completes like that one.
     */
    @Override
    public TaskImpl continueWithTask(Executor executor, Continuation continuation) {
        TaskImpl next = new TaskImpl();
        // Same shape as continueWith, except that the continuation returns a task and next follows
        // it.
        this.listenerQueue.add(new ContinuationListener(executor, continuation, next, 1));
        this.flushIfComplete();
        return next;
    }

    @Override
    public Exception getException() {
        synchronized (this.lock) {
            // Null unless the task failed; setException rejects null.
            return this.exception;
        }
    }

    /**
     * Throws IllegalStateException before completion, CancellationException for a cancelled task
     * and RuntimeExecutionException for a failed one.
     */
    @Override
    public Object getResult() {
        synchronized (this.lock) {
            if (!this.done) {
                throw new IllegalStateException("Task is not yet complete");
            }
            // A task cannot be both cancelled and failed, since every completer first requires
            // done to be false, so this order only matters for the exception thrown.
            if (this.cancelled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (this.exception != null) {
                throw new RuntimeExecutionException(this.exception);
            }
            return this.result;
        }
    }

    /** Whether the task is done: succeeded, failed or cancelled. */
    public final boolean isComplete() {
        synchronized (this.lock) {
            return this.done;
        }
    }

    @Override
    public boolean isCanceled() {
        // Read without the lock; volatile makes a cancel from another thread visible here.
        return this.cancelled;
    }

    @Override
    public boolean isSuccessful() {
        synchronized (this.lock) {
            // Example: a cancelled task has done and cancelled both true, so false; a failed task
            // has an exception, so false.
            return this.done && !this.cancelled && this.exception == null;
        }
    }

    /**
     * The continuation runs on the main thread.
     */
    @Override
    public TaskImpl onSuccessTask(SuccessContinuation successContinuation) {
        return this.onSuccessTask(Tasks.parallelExecutor, successContinuation);
    }

    /**
     * The continuation runs only after a success and returns a task; the returned task completes
     * like that one. A failure or cancellation is passed on without running it.
     */
    @Override
    public TaskImpl onSuccessTask(Executor executor, SuccessContinuation successContinuation) {
        TaskImpl next = new TaskImpl();
        // The registration keeps both the continuation and next, and completes next once the
        // continuation's task is done.
        this.listenerQueue.add(new ListenerRegistration(executor, successContinuation, next));
        this.flushIfComplete();
        return next;
    }

    public final void setResult(Object result) {
        synchronized (this.lock) {
            // A second completion throws IllegalStateException and keeps the first outcome.
            this.checkNotDone();
            this.done = true;
            // A null result is a valid success.
            this.result = result;
        }
        // Runs after the lock is released: listeners are handed the task here, or at once by
        // flushIfComplete if they are added later.
        this.listenerQueue.dispatch(this);
    }

    public final void setException(Exception exception) {
        // A null exception is rejected before any state changes, so the task stays incomplete.
        Preconditions.requireNotNull("Exception must not be null", exception);
        synchronized (this.lock) {
            this.checkNotDone();
            this.done = true;
            this.exception = exception;
        }
        this.listenerQueue.dispatch(this);
    }

    /**
     * Cancels the task unless it is already done; returns whether it did.
     */
    public final boolean cancel() {
        synchronized (this.lock) {
            // A task that already succeeded, failed or was cancelled returns false and dispatches
            // nothing.
            if (this.done) {
                return false;
            }
            this.done = true;
            // A cancelled task has neither a result nor an exception.
            this.cancelled = true;
        }
        this.listenerQueue.dispatch(this);
        return true;
    }

    /**
     * Hands the task to the queued callbacks if it is done; otherwise they wait for completion.
     */
    public final void flushIfComplete() {
        synchronized (this.lock) {
            // Not done: the queued callbacks stay queued until a completer dispatches.
            if (!this.done) {
                return;
            }
        }
        // Dispatching again is harmless, since callbacks that were already handed the task were
        // removed from the queue.
        this.listenerQueue.dispatch(this);
    }

    private void checkNotDone() {
        // Only called with lock held, by the completers.
        if (this.done) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
