package app.reflect;

import com.google.android.gms.internal.ads.hw;

import app.reflect.o_2;

public final class MutablePropertyRef extends PropertyRef implements q6.c_2, kotlin.jvm.functions.Function2 {
    public MutablePropertyRef(Object obj, Class<?> cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final q6.a_2 computeReflected() {
        o_2.a.getClass();
        return this;
    }

    /**
     * Never returns normally, because callReflection always throws.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        callReflection();
        throw null;
    }

    public final void callReflection() {
        if (synthetic) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties");
        }
        // synthetic is always false and computeReflected returns this. This branch therefore
        // always throws hw, and the call below is not reached.
        q6.a_2 reflected = getReflected();
        if (reflected == this) {
            throw new hw("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
        ((MutablePropertyRef) ((q6.c_2) reflected)).callReflection();
    }

}
