/*
 * Each instance carries one target and one finished task, and run casts the target by kind.
 * ContinuationListener goes with 23 and ListenerRegistration with the others, so the two must
 * match. Any kind other than 23 or 24 takes the success-listener path.
 */
package app.tasks;

/**
 * The task code's runner for a done task, posted to the listener's executor. Kind picks the job:
 * 23 runs a continueWith continuation, 24 calls a complete listener, 25 a success listener.
 */
public final class TaskCallbackRunnable implements Runnable {
    public final Object target;
    public final Task task;
    public final int kind;

    public TaskCallbackRunnable(Object target, Task task, int kind) {
        this.target = target;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 23: {
                ContinuationListener listener = (ContinuationListener) this.target;
                // A cancelled source cancels the follow-up task without running the continuation.
                if (this.task.isCanceled()) {
                    listener.task.cancel();
                    return;
                }

                Object result;
                try {
                    result = listener.continuation.then(this.task);
                } catch (RuntimeExecutionException e) {
                    // The continuation read the result of a failed task: pass on that failure.
                    if (e.getCause() instanceof Exception) {
                        listener.task.setException((Exception) e.getCause());
                    } else {
                        // A cause that is not an Exception cannot go into setException, so the
                        // wrapper itself is stored.
                        listener.task.setException(e);
                    }
                    return;
                } catch (Exception e) {
                    // Any other exception from the continuation fails the follow-up task.
                    listener.task.setException(e);
                    return;
                }
                // A null result is stored as a success. setResult throws IllegalStateException if
                // the follow-up was already completed.
                listener.task.setResult(result);
                return;
            }
            case 24: {
                ListenerRegistration registration = (ListenerRegistration) this.target;
                // Checked under the registration lock, so a listener cleared meanwhile is skipped.
                synchronized (registration.lock) {
                    OnCompleteListener listener = (OnCompleteListener) registration.listener;
                    if (listener != null) {
                        listener.onComplete(this.task);
                    }
                }
                return;
            }
            default: {
                ListenerRegistration registration = (ListenerRegistration) this.target;
                synchronized (registration.lock) {
                    OnSuccessListener listener = (OnSuccessListener) registration.listener;
                    if (listener != null) {
                        // getResult runs under the lock and throws out of run if the task did not
                        // succeed.
                        listener.onSuccess(this.task.getResult());
                    }
                }
            }
        }
    }
}
