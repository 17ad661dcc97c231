package app.reflect;

import com.google.android.gms.internal.ads.FB;

import kotlin.jvm.internal.FunctionBase;

public abstract class FunctionTypes {
    // Throws a ClassCastException unless obj is null or a function taking exactly arity arguments
    public static void checkArity(int arity, Object obj) {
        // Arity comes from FunctionBase.getArity() when it is implemented, else from the FunctionN
        // interface: 0 to 3, or -1 if none matches. Anything not a kotlin.Function fails.
        if (obj != null && (!(obj instanceof kotlin.Function) || (obj instanceof FunctionBase ?
                ((FunctionBase) obj).getArity() : (obj instanceof kotlin.jvm.functions.Function0) ? 0 : (obj instanceof kotlin.jvm.functions
                .Function1) ? 1 : (obj instanceof kotlin.jvm.functions.Function2) ? 2 : (obj instanceof kotlin.jvm.functions.Function3) ? 3 : -1)
                != arity)) {
            // For example, arity 2 names kotlin.jvm.functions.Function2 in the message.
            throwClassCast("kotlin.jvm.functions.Function" + arity, obj);
            throw null;
        }
    }

    public static void throwClassCast(String targetType, Object obj) {
        String typeName;
        if (obj == null) {
            typeName = "null";
        } else {
            typeName = obj.getClass().getName();
        }
        String message = FB.k(typeName, " cannot be cast to ", targetType);
        ClassCastException classCastException = new ClassCastException(message);
        StackTraceSanitizer.sanitizeStackTrace(classCastException, FunctionTypes.class.getName());
        throw classCastException;
    }

}
