package r2;

/**
 * Stand-in for an ads-SDK internal ad manager: {@code q} is its context, {@code Q3} resolves an
 * ad format for a request into a holder whose {@code J} is the resolved format.
 */
public final class b_2 {
    public Object q;
    public N3.b_2 J;

    public b_2 Q3(Object context, Object request, String format, Object extras, Object listener) {
        b_2 resolved = new b_2();
        resolved.q = context;
        resolved.J = new N3.b_2(format);
        return resolved;
    }
}
