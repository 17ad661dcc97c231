package N3;

/** Stand-in for an ads-SDK internal: a resolved ad format ("BANNER", ...); {@code d} gives it. */
public final class b_2 {
    public final String format;

    public b_2(String format) {
        this.format = format;
    }

    public Object d() {
        return this;
    }
}
