/*
 * Lets the subscription fragment's status check be launched from Java as a coroutine block holding
 * only the fragment.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The restore button's status check as a coroutine block: runs the fragment's showStatusToast
 * (ShowStatusToastCoroutine.kt) in the scope it is launched in.
 */
public final class ShowStatusToastCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SubscriptionFragment fragment;

    public ShowStatusToastCoroutine(SubscriptionFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Only the fragment and the continuation are passed on; the result is showStatusToast's,
        // which for a suspend call may be the suspension marker rather than a value.
        return ShowStatusToastCoroutineKt.showStatusToast(this.fragment, continuation);
    }
}
