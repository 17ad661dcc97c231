/*
 * Abstract base for callable references that keeps their identity: receiver, owner class, name,
 * signature and a top-level flag. Subclasses supply computeReflected, and getOwnerKotlin wraps the
 * owner class so that subclasses can use it in equals and hashCode.
 */
package app.reflect;

import java.io.Serializable;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.ClassReference;
import app.reflect.o_2;

public abstract class CallableRef implements q6.a_2, Serializable {
    /**
     * Not serialized, so it is empty again after deserialization. Subclasses fill it lazily from
     * computeReflected.
     */
    public transient q6.a_2 reflected;
    public final Object receiver;
    public final Class ownerClass;
    public final String name;
    public final String signature;
    /**
     * Decides which wrapper getOwnerKotlin builds.
     */
    public final boolean isTopLevel;

    public CallableRef(Object receiver, Class<?> ownerClass, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.ownerClass = ownerClass;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public abstract q6.a_2 computeReflected();

    // Wraps the owner class, or returns null when there is none
    public final ClassBasedDeclarationContainer getOwnerKotlin() {
        ClassBasedDeclarationContainer classRef;
        Class ownerClass = this.ownerClass;
        if (ownerClass == null) {
            classRef = null;
        } else if (this.isTopLevel) {
            o_2.a.getClass();
            classRef = new ClassRef(ownerClass);
        } else {
            o_2.a.getClass();
            classRef = new ClassReference(ownerClass);
        }

        return classRef;
    }

}
