// Stand-in for androidx.core's OutcomeReceiver-to-continuation adapter (shrunk name).
package outcome;

import android.os.OutcomeReceiver;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** Resumes the waiting coroutine with the result, or with the error thrown there. */
public final class ContinuationReceiver<R, E extends Throwable> implements OutcomeReceiver<R, E> {
    private final Continuation<? super R> continuation;

    public ContinuationReceiver(Continuation<? super R> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResult(R result) {
        continuation.resumeWith(result);
    }

    @Override
    public void onError(E error) {
        continuation.resumeWith(ResultKt.createFailure(error));
    }
}
