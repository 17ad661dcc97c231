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
 * Coroutine body that shows the gallery progress bar. Each call to f builds a fresh copy through l
 * and runs that copy's n.
 */
public final class ShowProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GalleryFragment fragment;

    public ShowProgressCoroutine(GalleryFragment galleryFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = galleryFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((ShowProgressCoroutine) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowProgressCoroutine(fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        GalleryFragment galleryFragment = fragment;
        GalleryBinding nb = galleryFragment.binding;
        // A null binding means there is no view yet. That path ends in a throw, not a silent
        // return.
        if (nb != null) {
            ((ProgressBar) nb.progressBar).setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

}
