/*
 * A Function2 wrapper that lets a coroutine builder run resetEditor with the photo view and
 * binding it captured. The completion argument is accepted but not kept. invoke forwards its own
 * continuation and returns resetEditor's result as is, which may be the coroutine suspension
 * marker.
 */
package app.collage;

import app.databinding.CollageBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The collage's reset after "replace photo" as a coroutine block: runs resetEditor
 * (ResetEditorContinuation.kt) in the scope it is launched in.
 */
public final class ResetEditorContinuation implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PhotoItemView photoView;
    public final CollageBinding binding;

    public ResetEditorContinuation(PhotoItemView photoView, CollageBinding binding, Continuation<?> completion) {
        this.photoView = photoView;
        this.binding = binding;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ResetEditorContinuationKt.resetEditor(this.photoView, this.binding, continuation);
    }
}
