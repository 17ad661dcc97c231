package app.billing;

import app.products.ProductSpecBuilder;

/** Stand-in for Play Billing's QueryProductDetailsParams.Product: one product id and its type. */
public final class ProductSpec {
    public final String productId;
    public final String productType;

    public ProductSpec(ProductSpecBuilder builder) {
        // Nothing is checked here, whereas Play Billing's Product.Builder build() throws when the
        // id or type is missing.
        this.productId = builder.productId;
        this.productType = builder.productType;
    }
}
