// Stand-in for Glide's ResourceTranscoderRegistry.Entry (shrunk name): a from/to type pair.
package app.net.headers;

/** A registered conversion from one type to another. */
public final class TypeMapping {
    /**
     * Glide's entry also holds the transcoder; this pair has none.
     */
    public final Class<?> from;
    public final Class<?> to;

    public TypeMapping(Class<?> from, Class<?> to) {
        this.from = from;
        this.to = to;
    }
}
