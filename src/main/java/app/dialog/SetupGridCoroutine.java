/*
 * Hides the gallery progress bar, then builds an EditorItemAdapter over the loaded albums and
 * shows it in a two-column grid on the fragment's RecyclerView. invoke copies the object through
 * create, keeping the same fragment and list, and then runs invokeSuspend. That method finishes
 * without suspending and returns Unit. It changes views, so it has to run on the main thread. The
 * binding field is read again before each step, and every null read throws an
 * uninitialized-property exception.
 */
package app.dialog;

import app.databinding.GalleryBinding;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import app.editor.EditorItemAdapter;
import app.view.inflate.GalleryPresenter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SetupGridCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GalleryFragment fragment;
    /**
     * The adapter stores this same list object as its data.
     */
    public final ArrayList albums;

    public SetupGridCoroutine(GalleryFragment galleryFragment, ArrayList albums, Continuation continuation) {
        super(2, continuation);
        this.fragment = galleryFragment;
        this.albums = albums;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        CoroutineScope scope = (CoroutineScope) receiver;
        return ((SetupGridCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        return new SetupGridCoroutine(this.fragment, this.albums, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        GalleryFragment galleryFragment = this.fragment;
        GalleryBinding progressBinding = galleryFragment.binding;
        if (progressBinding != null) {
            ((ProgressBar) progressBinding.progressBar).setVisibility(View.GONE);
            Context context = galleryFragment.requireContext();
            // This presenter, built around the fragment, becomes the adapter's owner.
            GalleryPresenter galleryPresenter = new GalleryPresenter(galleryFragment, 7);
            ArrayList albumList = this.albums;
            // A null album list throws here, before any adapter is built.
            Intrinsics.checkNotNullParameter(albumList, "list");
            EditorItemAdapter editorItemAdapter = new EditorItemAdapter(3);
            editorItemAdapter.context = context;
            editorItemAdapter.data = albumList;
            editorItemAdapter.owner = galleryPresenter;
            // Stored in the fragment, then read back below to attach it to the grid.
            galleryFragment.adapter = editorItemAdapter;

            GalleryBinding layoutBinding = galleryFragment.binding;
            if (layoutBinding != null) {
                // The result is unused, but the call throws IllegalStateException if the fragment
                // was detached after the context was read above.
                galleryFragment.requireContext();
                // Two columns, so for example six albums fill three rows.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
                ((RecyclerView) layoutBinding.albumList).setLayoutManager(gridLayoutManager);
                GalleryBinding gridBinding = galleryFragment.binding;
                if (gridBinding != null) {
                    EditorItemAdapter adapter = galleryFragment.adapter;
                    if (adapter != null) {
                        ((RecyclerView) gridBinding.albumList).setAdapter(adapter);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

}
