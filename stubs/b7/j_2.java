// Stand-in for Retrofit's Converter (shrunk name).
package b7;

/** Converts one value into another. */
public interface j_2 {
    /**
     * Declares no IOException, unlike Retrofit's convert.
     */
    Object a(Object value);
}
