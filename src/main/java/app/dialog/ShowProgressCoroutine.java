/*
 * Makes the gallery progress bar visible using the binding that GalleryFragment.onCreateView
 * stores. A null binding throws an uninitialized-property exception. SetupGridCoroutine hides the
 * same bar once the album grid is ready.
 */
package app.dialog;

import app.databinding.GalleryBinding;
import android.view.View;
import android.widget.ProgressBar;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine body that shows the gallery progress bar. Each call to invoke builds a fresh copy
 * through create and runs that copy's invokeSuspend.
 */
public final class ShowProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create passes this fragment to each new copy.
     */
    public final GalleryFragment fragment;

    /**
     * Arity 2 matches invoke's scope and completion arguments.
     */
    public ShowProgressCoroutine(GalleryFragment galleryFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = galleryFragment;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        CoroutineScope scope = (CoroutineScope) receiver;
        return ((ShowProgressCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        return new ShowProgressCoroutine(fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any view is touched.
        ResultKt.throwOnFailure(result);
        GalleryFragment galleryFragment = fragment;
        GalleryBinding currentBinding = galleryFragment.binding;
        if (currentBinding != null) {
            ((ProgressBar) currentBinding.progressBar).setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

}
