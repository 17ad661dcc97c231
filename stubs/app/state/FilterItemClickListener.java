// Stand-in for OkHttp's Headers (the shrinker filed it under this name): built header pairs.
package app.state;

/** Header names at even indexes of namesAndValues, each followed by its value. */
public final class FilterItemClickListener {
    public final String[] namesAndValues;

    /**
     * OkHttp's Headers adds get(name) lookups; this has only the array.
     */
    public FilterItemClickListener(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }
}
