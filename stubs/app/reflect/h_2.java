// Stand-in for a shrunk name of Kotlin's null-check helper (kotlin.jvm.internal.Intrinsics): the same
// helper as l6.h_2, whose calls it inherits.
package app.reflect;

/** Each call hands on to the real Intrinsics (name first, as the shrunk code passes it). */
public final class h_2 extends l6.h_2 {
    private h_2() {
    }

    /** sanitizeStackTrace: drops the frames of the named helper class. */
    public static Throwable j(Throwable throwable, String className) {
        return Intrinsics.sanitizeStackTrace(throwable, className);
    }
}
