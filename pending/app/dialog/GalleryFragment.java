package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.N_2;
import androidx.fragment.app.q_2;
import androidx.lifecycle.P_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.Nb;
import com.sellerel.photoeditor.R;

import app.editor.EditorItemAdapter;
import app.ui.touch.TouchClickListener;

import u6.F_2;
import u6.x_2;

/**
 * Gallery screen: builds its view by hand, launches CollectWhenCreatedCoroutine on the view
 * lifecycle and keeps the grid adapter.
 */
public final class GalleryFragment extends q_2 {
    public EditorItemAdapter adapter;
    public Nb binding;

    @Override
    public final View C(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        l6.h_2.f("inflater", layoutInflater);

        // Inflated with no parent, so no container layout params are applied to the root.
        View view = layoutInflater.inflate(R.layout.fragment_gallery, null, false);

        // Id of the view being looked up, reported if it is missing
        int id = R.id.recyclerView;
        // Lookups run in a fixed order and stop at the first missing view, so only that one is
        // reported.
        RecyclerView recyclerView = (RecyclerView) V4.a_2.g(view, R.id.recyclerView);
        if (recyclerView != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) V4.a_2.g(view, R.id.progressBar);
            if (progressBar != null) {
                id = R.id.texNoDataFound;
                RelativeLayout relativeLayout = (RelativeLayout) V4.a_2.g(view, R.id.texNoDataFound);
                if (relativeLayout != null) {
                    id = R.id.top_view;

                    // top_view must be present, but it is not kept in the binding.
                    if ((RelativeLayout) V4.a_2.g(view, R.id.top_view) != null) {
                        RelativeLayout relativeLayout1 = (RelativeLayout) view;
                        this.binding = new Nb(relativeLayout1, recyclerView, progressBar, relativeLayout);

                        // c0 must be set before the coroutine can use its scope. When it is null,
                        // the view lifecycle does not exist yet and the exception below is thrown.
                        N_2 lifecycleOwner = this.c0;
                        if (lifecycleOwner != null) {
                            x_2.l(P_2.c(lifecycleOwner), F_2.b, new CollectWhenCreatedCoroutine(this,
                                    null), 2);

                            Nb g = this.binding;

                            if (g != null) {
                                ((RelativeLayout) g.r).setOnClickListener(
                                        new TouchClickListener(this,
                                                6));
                                g = this.binding;
                                if (g != null) {
                                    RelativeLayout root = (RelativeLayout) g.o;
                                    l6.h_2.e("binding.root", root);
                                    return root;
                                }
                                l6.h_2.l("binding");
                                throw null;
                            }
                            l6.h_2.l("binding");
                            throw null;
                        }
                        throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner " +
                                "when getView() is null i.e., before onCreateView() or after onDestroyView()");
                    }

                }

            }

        }

        // getResourceName throws if id is not a valid resource.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

}
