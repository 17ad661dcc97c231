package app.view.inflate;

import app.nativeads.NativeAdHelper;

import java.util.List;

/**
 * Stand-in for Play Billing's QueryProductDetailsParams: the products whose details are asked.
 * The shrinker filed an unrelated class under the same name: kind 1, appcompat
 * ToolbarActionBar's menu callback (its owner in {@code target}).
 */
public final class GalleryPresenter {
    public final List products;
    public final Object target;
    public final int kind;

    public GalleryPresenter(NativeAdHelper builder) {
        this.products = builder.target;
        this.target = null;
        this.kind = 0;
    }

    public GalleryPresenter(Object target, int kind) {
        this.products = null;
        this.target = target;
        this.kind = kind;
    }
}
