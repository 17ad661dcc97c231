// Stand-in for Kotlin's kotlin.jvm.internal.ClassReference (shrunk name).
package app.reflect;

import kotlin.jvm.internal.Intrinsics;


/** The Kotlin view of a Java class, equal for the same class. */
public final class d_2 implements c_2 {
    public final Class jClass;

    public d_2(Class jClass) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public Class a() {
        return jClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && jClass.equals(((d_2) other).jClass);
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
