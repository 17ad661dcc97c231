/*
 * Click handler for a collage photo cell, with two behaviors chosen by which constructor built it.
 * Mode 0 opens the crop screen for the cell's image: it shows the crop layout, loads the bitmap,
 * sets up a horizontal filter list, wires the tab, option and action buttons, then launches a
 * main-thread coroutine that takes the binding. Mode 1 starts the host activity's image picker and
 * then launches a coroutine that takes the cell and binding.
 */
package app.collage;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.FilterRadioAdapter;
import app.editor.ActionClickListener;
import app.ui.touch.BindingClickListener;

import com.sellerel.photoeditor.activity.CollageActivity;

import app.databinding.CollageBinding;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class CollageClickListener implements View.OnClickListener {
    public final int mode;
    public final PhotoItemView imageView;
    public final CollageBinding binding;
    public final CollageView collageView;

    public CollageClickListener(PhotoItemView photoItemView, CollageBinding collageBinding, CollageView collageView) {
        this.mode = 0;
        this.imageView = photoItemView;
        this.binding = collageBinding;
        this.collageView = collageView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PhotoItemView photoItemView = this.imageView;
        CollageBinding collageBinding = this.binding;
        CollageView collageView = this.collageView;
        switch (this.mode) {
            case 0:
                // These checks throw if any captured field is null, before anything in the UI
                // changes.
                Intrinsics.checkNotNullParameter(photoItemView, "$view");
                Intrinsics.checkNotNullParameter(collageBinding, "$activityCollageBinding");
                Intrinsics.checkNotNullParameter(collageView, "this$0");
                // Without an image there is nothing to crop, so the click does nothing.
                if (photoItemView.getImage() != null) {
                    collageBinding.cropLayout.setVisibility(View.VISIBLE);
                    collageBinding.cropView.setImageBitmap(photoItemView.getImage());
                    LinearLayoutManager layoutManager = new LinearLayoutManager(collageView.getContext(), RecyclerView.HORIZONTAL, false);
                    RecyclerView recyclerView = collageBinding.filterRecyclerView;
                    recyclerView.setLayoutManager(layoutManager);
                    Context context = collageView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    recyclerView.setAdapter(new FilterRadioAdapter(context, collageView));
                    // Tab buttons use the (CollageView, CollageBinding, mode) constructor with
                    // modes 0 and 1, which switch panels; the option buttons use the other order
                    // with modes 2 to 5, which set a crop mode or flip the bitmap.
                    collageBinding.secondTabButton.setOnClickListener(new CollageTabListener(collageView, collageBinding, 0));
                    collageBinding.firstTabButton.setOnClickListener(new CollageTabListener(collageView, collageBinding, 1));
                    collageBinding.firstOptionButton.setOnClickListener(new CollageTabListener(collageBinding, collageView, 2));
                    collageBinding.secondOptionButton.setOnClickListener(new CollageTabListener(collageBinding, collageView, 3));
                    collageBinding.thirdOptionButton.setOnClickListener(new CollageTabListener(collageBinding, collageView, 4));
                    collageBinding.fourthOptionButton.setOnClickListener(new CollageTabListener(collageBinding, collageView, 5));
                    // The second action listener also receives this cell, so it has the same image
                    // view the crop screen was opened for.
                    collageBinding.firstActionButton.setOnClickListener(new BindingClickListener(collageBinding, 8));
                    collageBinding.secondActionButton.setOnClickListener(new ActionClickListener(collageBinding, 5, photoItemView));
                    MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                    // The scope is built fresh from Dispatchers.Main, so the coroutine is not
                    // cancelled with any lifecycle and runs on the main thread.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowTabsContinuation(collageBinding, null));
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(collageView, "this$0");
                Intrinsics.checkNotNullParameter(photoItemView, "$view");
                Intrinsics.checkNotNullParameter(collageBinding, "$activityCollageBinding");
                // Reaches the host activity through the collage view to use its registered picker.
                CollageActivity collageActivity = collageView.activity;
                collageActivity.getClass();
                ActivityResultLauncher<String> contract = collageActivity.photoPicker;
                // photoPicker is a late-initialized property; clicking before the activity sets it
                // throws UninitializedPropertyAccessException.
                if (contract == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contract");
                    throw null;
                }
                // Accepts any image MIME type; the picked result arrives through the launcher's
                // own callback, not here.
                contract.launch("image/*");
                MainCoroutineDispatcher resetDispatcher = Dispatchers.getMain();
                // Does not wait for the picker's result; the coroutine is queued on the main
                // dispatcher as soon as launch is called.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(resetDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetEditorContinuation(photoItemView, collageBinding, null));
                break;
        }
    }

    /**
     * Differs from the first constructor only in parameter order, which is how callers select mode
     * 1.
     */
    public CollageClickListener(CollageView collageView, PhotoItemView photoItemView, CollageBinding collageBinding) {
        this.mode = 1;
        this.collageView = collageView;
        this.imageView = photoItemView;
        this.binding = collageBinding;
    }
}
