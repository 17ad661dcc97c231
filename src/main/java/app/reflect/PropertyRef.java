/*
 * Base for property references without Kotlin reflection. It keeps CallableRef's identity fields
 * plus a synthetic flag that the constructor always sets to false. getReflected stores
 * computeReflected's result in the reflected field, and equals and toString use it. equals and
 * hashCode also use the owner wrapper, name and signature.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;



public abstract class PropertyRef extends CallableRef implements q6.c_2 {
    public final boolean synthetic;

    public PropertyRef(Object receiver, Class<?> owner, String name, String signature, int flags) {
        // Bit 0 of flags sets the top-level flag, so for example 3 gives true and 2 gives false.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.synthetic = false;
    }

    // Computes the reflected callable once and caches it
    public final q6.a_2 getReflected() {
        // With synthetic false this starts as null, so the cached field is always checked.
        q6.a_2 reflected = this.synthetic ? this : null;
        if (reflected == null) {
            reflected = this.reflected;
            if (reflected == null) {
                reflected = computeReflected();
                this.reflected = reflected;
            }
        }
        return reflected;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (other instanceof PropertyRef) {
            CallableRef callableReference = (PropertyRef) other;
            // Equal when owner wrapper, name, signature and receiver all match. Unlike
            // FunctionRef, arity and flags play no part.
            if (!getOwnerKotlin().equals(callableReference.getOwnerKotlin()) || !this.name.equals(callableReference.name) || !this.signature.equals(callableReference.signature) || !Intrinsics.areEqual(this.receiver, callableReference.receiver)) {
                equal = false;
                return equal;
            } else {
                return equal;
            }
        }
        else if (!(other instanceof q6.c_2)) {
            return false;
        } else{
            // A q6.c_2 that is not a PropertyRef is asked whether it equals getReflected().
            return other.equals(getReflected());
        }
    }

    @Override
    public final int hashCode() {
        // Requires a non-null owner class, because getOwnerKotlin returns null for one and this
        // call would then throw NullPointerException.
        int ownerHash = getOwnerKotlin().hashCode() * 31;
        int combine = t0.b_2.b(this.name, ownerHash, 31);
        return this.signature.hashCode() + combine;
    }

    @Override
    public final String toString() {
        q6.a_2 reflected = getReflected();
        // A subclass whose computeReflected returns another object hands its text to that object.
        if (reflected != this) {
            return reflected.toString();
        } else {
            return t0.b_2.f(new StringBuilder("property "), this.name, " (Kotlin reflection is not available)");
        }
    }

}
