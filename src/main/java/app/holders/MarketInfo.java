/*
 * Plain holder that passes four references together. The fields are final and typed Object, so a
 * reader must cast each to the type it expects.
 */
package app.holders;

/**
 * What a tap on a sticker tab needs (ItemClickListener, sticker-tab mode): the editor, the holder
 * of the current sticker adapter, the sticker list and the sticker dialog.
 */
public final class MarketInfo {
    public final Object activity;
    public final Object adapterHolder;
    public final Object recyclerView;
    public final Object dialog;

    public MarketInfo(Object activity, Object adapterHolder, Object recyclerView, Object dialog) {
        this.activity = activity;
        this.adapterHolder = adapterHolder;
        this.recyclerView = recyclerView;
        this.dialog = dialog;
    }
}
