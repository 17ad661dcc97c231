package app.reflect;

/**
 * Kotlin's Intrinsics.sanitizeStackTrace (package-private in kotlin-stdlib): drops the frames up to
 * the last one of the named class.
 */
public final class StackTraceSanitizer {
    private StackTraceSanitizer() {
    }

    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String classNameToDrop) {
        StackTraceElement[] stack = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < stack.length; i++) {
            if (classNameToDrop.equals(stack[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(stack, last + 1, stack.length));
        return throwable;
    }
}
