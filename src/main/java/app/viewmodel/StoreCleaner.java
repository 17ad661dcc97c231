package app.viewmodel;

import androidx.lifecycle.ViewModel;

import collections.SparseObjectArray;

import com.google.android.gms.internal.ads.FB;

import common.NetworkChecker;

/**
 * Holds a sparse array of entries; onCleared() clears it in place, keeping the backing array for reuse.
 */
public final class StoreCleaner extends ViewModel {
    public static final NetworkChecker CLEAR_FACTORY = new NetworkChecker(14);
    public final SparseObjectArray entries = new SparseObjectArray();

    @Override
    public final void onCleared() {
        SparseObjectArray store = this.entries;
        int size = store.size;
        if (size > 0) {
            FB.q(store.values[0]);
            throw null;
        }
        // Drop all stored references and reset the size.
        Object[] values = store.values;
        for (int i = 0; i < size; i++) {
            values[i] = null;
        }
        store.size = 0;
    }
}
