/*
 * The continuation returns a new Task, and the target is then added as that task's success,
 * failure and cancel listener, so the returned task's outcome completes the follow-up. A thrown
 * exception or a null return fails the follow-up at once. Kind 23 expects a ContinuationListener
 * and the other kinds a ListenerRegistration, and any kind but 23 or 24 takes the onSuccessTask
 * path.
 */
package app.tasks;

import java.util.concurrent.CancellationException;

/**
 * The task code's runner for a done task, posted to the listener's executor. Kind picks the job:
 * 23 runs a continueWithTask continuation, 24 calls a failure listener, 25 runs an onSuccessTask
 * continuation. For 23 and 25 the follow-up task completes like the task the continuation returns.
 */
public final class TaskChainRunnable implements Runnable {
    public final Object target;
    public final Task task;
    public final int kind;

    public TaskChainRunnable(Object target, Task task, int kind) {
        this.target = target;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 23: {
                ContinuationListener listener = (ContinuationListener) this.target;
                Task next;
                try {
                    // There is no cancelled check here, so the continuation runs for every outcome
                    // of the source. A return value that is not a Task fails the cast inside the
                    // try, which fails the follow-up.
                    next = (Task) listener.continuation.then(this.task);
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        listener.task.setException((Exception) e.getCause());
                    } else {
                        // A cause that is not an Exception cannot be stored, so the wrapper is.
                        listener.task.setException(e);
                    }
                    return;
                } catch (Exception e) {
                    listener.task.setException(e);
                    return;
                }
                if (next == null) {
                    // A null task has no outcome to follow, so the follow-up fails with a
                    // NullPointerException through the listener's own onFailure.
                    listener.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The listener forwards the returned task's outcome into the follow-up task.
                next.addOnSuccessListener(Tasks.serialExecutor, listener);
                next.addOnFailureListener(Tasks.serialExecutor, listener);
                next.addOnCanceledListener(Tasks.serialExecutor, listener);
                return;
            }
            case 24: {
                ListenerRegistration registration = (ListenerRegistration) this.target;
                synchronized (registration.lock) {
                    OnFailureListener listener = (OnFailureListener) registration.listener;
                    if (listener != null) {
                        // The listener receives whatever getException returns.
                        listener.onFailure(this.task.getException());
                    }
                }
                return;
            }
            default: {
                // Kind 4 registration: lock holds the continuation, listener the follow-up task.
                ListenerRegistration registration = (ListenerRegistration) this.target;
                SuccessContinuation continuation = (SuccessContinuation) registration.lock;
                Task next;
                try {
                    // getResult throws for a failed or cancelled task, which skips the continuation.
                    next = continuation.then(this.task.getResult());
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        // A failed source fails the follow-up through the registration's
                        // onFailure, and the continuation is never called.
                        registration.onFailure((Exception) e.getCause());
                    } else {
                        registration.onFailure(e);
                    }
                    return;
                } catch (CancellationException e) {
                    // A cancelled source makes getResult throw CancellationException, which
                    // cancels the follow-up.
                    registration.onCanceled();
                    return;
                } catch (Exception e) {
                    // An exception thrown by the continuation itself.
                    registration.onFailure(e);
                    return;
                }
                if (next == null) {
                    // A null task has no outcome to forward, so the follow-up fails.
                    registration.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The registration also acts as the listener of the returned task, completing the
                // follow-up with that task's outcome.
                next.addOnSuccessListener(Tasks.serialExecutor, registration);
                next.addOnFailureListener(Tasks.serialExecutor, registration);
                next.addOnCanceledListener(Tasks.serialExecutor, registration);
            }
        }
    }
}
