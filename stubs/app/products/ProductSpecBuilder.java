package app.products;

/** Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder. */
public final class ProductSpecBuilder {
    /**
     * These are plain fields, whereas Play Billing sets them through setProductId and
     * setProductType.
     */
    public String productId;
    public String productType;
}
