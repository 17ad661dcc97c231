package app.reflect;

import com.google.android.gms.internal.ads.FB;

import app.reflect.f_2;

public abstract class FunctionTypes {
    // Throws a ClassCastException unless obj is null or a function taking exactly i arguments
    public static void checkArity(int i, Object obj) {
        // Arity comes from f_2.d() when it is implemented, else from the k6 interface: 0 to 3, or
        // -1 if none matches. Anything not a Z5.a_2 fails.
        if (obj != null && (!(obj instanceof Z5.a_2) || (obj instanceof f_2 ?
                ((f_2) obj).d() : (obj instanceof kotlin.jvm.functions.Function0) ? 0 : (obj instanceof k6
                .l_2) ? 1 : (obj instanceof k6.p_2) ? 2 : (obj instanceof k6.q_2) ? 3 : -1)
                != i)) {
            // For example, i = 2 names kotlin.jvm.functions.Function2 in the message.
            throwClassCast("kotlin.jvm.functions.Function" + i, obj);
            throw null;
        }
    }

    public static void throwClassCast(String str, Object obj) {
        String typeName;
        if (obj == null) {
            typeName = "null";
        } else {
            typeName = obj.getClass().getName();
        }
        String message = FB.k(typeName, " cannot be cast to ", str);
        ClassCastException classCastException = new ClassCastException(message);
        StackTraceSanitizer.sanitizeStackTrace(classCastException, FunctionTypes.class.getName());
        throw classCastException;
    }

}
