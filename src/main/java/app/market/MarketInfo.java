/*
 * Immutable pair of untyped values; readers cast the primary and secondary text to the types they
 * need.
 */
package app.market;

/** A device's names: the manufacturer and the name it is sold under. */
public final class MarketInfo {
    public final Object primaryText;
    public final Object secondaryText;

    public MarketInfo(Object primaryText, Object secondaryText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
