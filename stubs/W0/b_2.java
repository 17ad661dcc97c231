// Stand-in for androidx concurrent-futures' stackless Throwable of the shared Failure (shrunk name).
package W0;

/** A throwable without a stack trace, for a failure shared by every future. */
public final class b_2 extends Throwable {
    public b_2(String message, int unused) {
        super(message);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
