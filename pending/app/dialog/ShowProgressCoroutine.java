package app.dialog;

import android.view.View;
import android.widget.ProgressBar;

import com.google.android.gms.internal.ads.Nb;

import e6.g_2;
import k6.p_2;
import u6.w_2;

/**
 * Coroutine body that shows the gallery progress bar. Each call to f builds a fresh copy through l
 * and runs that copy's n.
 */
public final class ShowProgressCoroutine extends g_2 implements p_2 {
    public final GalleryFragment fragment;

    public ShowProgressCoroutine(GalleryFragment galleryFragment, c6.d_2 continuation) {
        super(2, continuation);
        this.fragment = galleryFragment;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        w_2 scope = (w_2) obj;
        return ((ShowProgressCoroutine) l((c6.d_2) obj2, scope)).n(Z5.i.a);
    }

    @Override
    public final c6.d_2 l(c6.d_2 continuation, Object obj) {
        return new ShowProgressCoroutine(fragment, continuation);
    }

    @Override
    public final Object n(Object obj) {
        c7.b_2.r(obj);
        GalleryFragment galleryFragment = fragment;
        Nb nb = galleryFragment.binding;
        // A null binding means there is no view yet. That path ends in a throw, not a silent
        // return.
        if (nb != null) {
            ((ProgressBar) nb.q).setVisibility(View.VISIBLE);
            return Z5.i.a;
        }
        l6.h_2.l("binding");
        throw null;
    }

}
