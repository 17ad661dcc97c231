// Stand-in for Kotlin's NoWhenBranchMatchedException under a shrunk name.
package errors;

/** Thrown when a value matched no branch; the code tells which. */
public final class CodedException extends RuntimeException {
    public final int code;

    public CodedException(int code) {
        super("no branch matched (" + code + ")");
        this.code = code;
    }
}
