/*
 * Wraps a Java class as a declaration container for use without Kotlin reflection. Equality and
 * hash follow the wrapped class, and asking for members always throws
 * KotlinReflectionNotSupportedError.
 */
package app.reflect;

import java.util.Collection;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;

public final class ClassRef implements ClassBasedDeclarationContainer {
    public final Class jClass;

    public ClassRef(Class<?> jClass) {
        // A null class is rejected here, so hashCode and toString can use jClass without checks.
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    @Override
    public final Collection getMembers() {
        throw new KotlinReflectionNotSupportedError();
    }

    @Override
    public final boolean equals(Object other) {
        // Only another ClassRef over the same class is equal, not other container types over it.
        if ((other instanceof ClassRef) && Intrinsics.areEqual(this.jClass, ((ClassRef) other).jClass)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }

}
