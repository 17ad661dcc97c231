/*
 * A Function2 wrapper that lets a coroutine builder run showTabs on the captured binding. The
 * constructor's completion is dropped, and invoke forwards its own continuation and returns
 * showTabs' result unchanged, which may be the suspension marker.
 */
package app.collage;

import app.databinding.CollageBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The collage's "show the tabs again" step as a coroutine block: runs showTabs
 * (ShowTabsContinuation.kt) in the scope it is launched in.
 */
public final class ShowTabsContinuation implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CollageBinding binding;

    public ShowTabsContinuation(CollageBinding binding, Continuation<?> completion) {
        this.binding = binding;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ShowTabsContinuationKt.showTabs(this.binding, continuation);
    }
}
