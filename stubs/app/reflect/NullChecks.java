// Stand-in for a shrunk name of Kotlin's null-check helper (kotlin.jvm.internal.Intrinsics): the
// same helper as app.reflect.Intrinsics, whose calls of the same names it inherits.
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

/** Each call hands on to the real Intrinsics. */
public final class NullChecks extends app.reflect.Intrinsics {
    private NullChecks() {
    }

    /** checkNotNullExpressionValue */
    public static void checkExpressionNotNull(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** throwUninitializedPropertyAccessException */
    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void requireNonNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue */
    public static void checkExpression(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** a + b: the message string Kotlin builds. */
    public static String concat(String a, String b) {
        return a + b;
    }
}
