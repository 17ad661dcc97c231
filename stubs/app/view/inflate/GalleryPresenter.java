package app.view.inflate;

import app.nativeads.NativeAdHelper;

import java.util.List;

/** Stand-in for Play Billing's QueryProductDetailsParams: the products whose details are asked. */
public final class GalleryPresenter {
    public final List products;

    public GalleryPresenter(NativeAdHelper builder) {
        this.products = builder.target;
    }
}
