package app.nativeads;

import java.util.List;

/**
 * Stand-in for Play Billing's QueryProductDetailsParams.Builder (the shrunk code files it under
 * this name): {@code target} is the product list.
 */
public final class NativeAdHelper {
    /**
     * This is a plain field, whereas Play Billing's setProductList rejects empty or mixed-type
     * lists.
     */
    public List target;
}
