/*
 * Base for lambdas that stores their arity and renders them from their first generic interface.
 */
package app.reflect;

import java.io.Serializable;

import app.reflect.o_2;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;

public abstract class LambdaBase implements FunctionBase, Serializable {
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        o_2.a.getClass();
        // For example, kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> loses its
        // 21-character prefix. A subclass that declares no interface of its own makes index 0
        // throw ArrayIndexOutOfBoundsException.
        String text = getClass().getGenericInterfaces()[0].toString();
        if (text.startsWith("kotlin.jvm.functions.")) {
            text = text.substring(21);
        }
        Intrinsics.checkNotNullExpressionValue(text, "renderLambdaToString(...)");
        return text;
    }

}
