package app.view.inflate;

import app.nativeads.NativeAdHelper;

import java.util.List;

/**
 * Two classes the shrinker merged under one name, told apart by constructor. Stand-in for Play
 * Billing's QueryProductDetailsParams: the products whose details are asked. And the gallery's own
 * presenter (kind 7): the album list fragment that an album row (EditorItemAdapter kind 3) opens
 * the album's photo grid from.
 */
public final class GalleryPresenter {
    public final List products;
    public final Object fragment;
    public final int kind;

    public GalleryPresenter(NativeAdHelper builder) {
        this.products = builder.target;
        this.fragment = null;
        this.kind = 0;
    }

    public GalleryPresenter(Object fragment, int kind) {
        this.products = null;
        this.fragment = fragment;
        this.kind = kind;
    }
}
