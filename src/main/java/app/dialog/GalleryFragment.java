/*
 * Inflates the gallery layout, checks that four child views exist and stores them in a
 * GalleryBinding in the public binding field, which ShowProgressCoroutine and SetupGridCoroutine
 * in this package read later. Once the binding is set, it starts CollectWhenCreatedCoroutine in
 * the view lifecycle scope on the IO dispatcher and gives the no-data view a TouchClickListener.
 * SetupGridCoroutine later assigns the adapter field. If a required view is missing, the method
 * throws a NullPointerException that names the resource of the id that failed.
 */
package app.dialog;

import app.databinding.GalleryBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.sellerel.photoeditor.R;

import app.editor.EditorItemAdapter;
import app.registry.ViewFinder;
import app.ui.touch.TouchClickListener;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryFragment extends Fragment {
    /**
     * SetupGridCoroutine assigns this when it builds the album grid, then reads it back to attach
     * it to the RecyclerView.
     */
    public EditorItemAdapter adapter;
    /**
     * Set in onCreateView. The coroutine classes read it and throw an uninitialized-property
     * exception when it is null.
     */
    public GalleryBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        // The view is inflated with no parent and attachToRoot false, and the returned root
        // becomes the fragment's view.
        View view = layoutInflater.inflate(R.layout.fragment_gallery, null, false);

        // Id of the view being looked up, reported if it is missing
        int id = R.id.recyclerView;
        // A null result from ViewFinder.findChildView skips the rest of the nested checks and
        // falls through to the exception at the end.
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(view, R.id.recyclerView);
        if (recyclerView != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildView(view, R.id.progressBar);
            if (progressBar != null) {
                id = R.id.texNoDataFound;
                RelativeLayout noDataView = (RelativeLayout) ViewFinder.findChildView(view, R.id.texNoDataFound);
                if (noDataView != null) {
                    id = R.id.top_view;

                    // top_view is only checked for presence and is not kept in the binding.
                    if ((RelativeLayout) ViewFinder.findChildView(view, R.id.top_view) != null) {
                        // The inflated root must itself be a RelativeLayout, or this cast throws
                        // ClassCastException.
                        RelativeLayout rootLayout = (RelativeLayout) view;
                        this.binding = new GalleryBinding(rootLayout, recyclerView, progressBar, noDataView);

                        // The view lifecycle must exist before the coroutine can use its scope. When it is null,
                        // the view lifecycle does not exist yet and the exception below is thrown.
                        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
                        if (lifecycleOwner != null) {
                            // launch returns at once, so the coroutine runs alongside the rest of
                            // this method and is cancelled with the view lifecycle scope.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CollectWhenCreatedCoroutine(this,
                                    null));

                            // The field is read again before each use, and each null read throws
                            // below.
                            GalleryBinding currentBinding = this.binding;

                            if (currentBinding != null) {
                                ((RelativeLayout) currentBinding.noDataView).setOnClickListener(
                                        new TouchClickListener(this,
                                                6));
                                currentBinding = this.binding;
                                if (currentBinding != null) {
                                    RelativeLayout root = (RelativeLayout) currentBinding.root;
                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                    return root;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner " +
                                "when getView() is null i.e., before onCreateView() or after onDestroyView()");
                    }

                }

            }

        }

        // id holds the last lookup that was tried, so the message names exactly the view that was
        // missing.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

}
