package com.google.android.gms.internal.ads;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view binding of the gallery's album list (fragment_gallery), filed by the shrinker under
 * this name: {@code o} the root, {@code p} the album list, {@code q} the progress bar, {@code r}
 * the "no photos" view.
 */
public final class Nb {
    public final RelativeLayout o;
    public final RecyclerView p;
    public final ProgressBar q;
    public final RelativeLayout r;

    public Nb(RelativeLayout root, RecyclerView recyclerView, ProgressBar progressBar, RelativeLayout noDataView) {
        this.o = root;
        this.p = recyclerView;
        this.q = progressBar;
        this.r = noDataView;
    }
}
