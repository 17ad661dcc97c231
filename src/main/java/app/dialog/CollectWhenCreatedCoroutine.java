/*
 * Lets the gallery fragment's album loading be launched from Java as a coroutine block holding
 * only the fragment.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The gallery's album loading as a coroutine block: runs collectWhenCreated
 * (CollectWhenCreatedCoroutine.kt) in the scope it is launched in.
 */
public final class CollectWhenCreatedCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final GalleryFragment fragment;

    public CollectWhenCreatedCoroutine(GalleryFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Only the fragment and the continuation are passed on; the result is
        // collectWhenCreated's, which for a suspend call may be the suspension marker rather than
        // a value.
        return CollectWhenCreatedCoroutineKt.collectWhenCreated(this.fragment, continuation);
    }
}
