/*
 * Mutable property reference whose two-argument invoke never returns normally, because it goes
 * through callReflection, which throws. computeReflected returns the object itself, so
 * PropertyRef.getReflected caches this.
 */
package app.reflect;

import kotlin.jvm.KotlinReflectionNotSupportedError;

import app.reflect.o_2;

public final class MutablePropertyRef extends PropertyRef implements q6.c_2, kotlin.jvm.functions.Function2 {
    /**
     * PropertyRef reads only bit 0 of flags, as the top-level flag.
     */
    public MutablePropertyRef(Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final q6.a_2 computeReflected() {
        o_2.a.getClass();
        return this;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        // receiver and value are ignored, and the call ends with the exception callReflection
        // throws.
        callReflection();
        throw null;
    }

    public final void callReflection() {
        if (synthetic) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties");
        }
        // synthetic is always false and computeReflected returns this. This branch therefore
        // always throws KotlinReflectionNotSupportedError, and the call below is not reached.
        q6.a_2 reflected = getReflected();
        if (reflected == this) {
            throw new KotlinReflectionNotSupportedError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
        ((MutablePropertyRef) ((q6.c_2) reflected)).callReflection();
    }

}
