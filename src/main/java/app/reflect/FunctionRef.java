/*
 * Base for function references without Kotlin reflection, adding an arity to CallableRef's fields.
 * computeReflected returns the object itself, so toString falls back to fixed text. equals
 * compares name, signature, flags, arity, receiver and owner wrapper. hashCode passes the owner
 * wrapper's hash and the name to t0.b_2.b, then adds the signature's hash.
 */
package app.reflect;

import app.reflect.o_2;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;

public abstract class FunctionRef extends CallableRef implements FunctionBase, q6.a_2, kotlin.Function {
    public final int arity;
    public final int flags;

    /**
     * Unbound references get NoReceiver.INSTANCE as receiver, so they still match each other on
     * receiver.
     */
    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        this(arity, NoReceiver.INSTANCE, owner, name, signature, flags);
    }

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        // Only bit 0 of the flags argument is read, as isTopLevel: 1 or 3 gives true, 2 gives false.
        // The flags field is always 0.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
        this.flags = 0;
    }

    @Override
    public final q6.a_2 computeReflected() {
        o_2.a.getClass();
        // Returning this makes the cached value the object itself, and toString then takes its own
        // branch.
        return this;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (other instanceof FunctionRef) {
            FunctionRef functionReference = (FunctionRef) other;
            // Intrinsics.areEqual treats two nulls as equal, so matching null receivers or null
            // owners pass.
            if (this.name.equals(functionReference.name) && this.signature.equals(functionReference.signature) && this.flags == functionReference.flags && this.arity == functionReference.arity && Intrinsics.areEqual(this.receiver, functionReference.receiver) && Intrinsics.areEqual(getOwnerKotlin(), functionReference.getOwnerKotlin())) {
                return equal;
            }
            equal = false;
            return equal;
        }
        else if (!(other instanceof FunctionRef)) {
            return false;
        } else {
            q6.a_2 reflected = this.reflected;
            if (reflected == null) {
                reflected = computeReflected();
                this.reflected = reflected;
            }
            return other.equals(reflected);
        }
    }

    @Override
    public final int hashCode() {
        // A null owner adds 0. Otherwise the owner wrapper's hash times 31 is used.
        int ownerHash = (getOwnerKotlin() == null ? 0 : getOwnerKotlin().hashCode() * 31);
        int hashCode = t0.b_2.b(this.name, ownerHash, 31);
        return this.signature.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        q6.a_2 reflected = this.reflected;
        // Filled on the first call and reused afterwards.
        if (reflected == null) {
            reflected = computeReflected();
            this.reflected = reflected;
        }
        if (reflected != this) {
            return reflected.toString();
        }
        String name = this.name;
        // <init> is the JVM name for constructors, so those references print as constructor.
        if ("<init>".equals(name)) {
            return "constructor (Kotlin reflection is not available)";
        } else {
            return o0.a_2.o("function ", name, " (Kotlin reflection is not available)");
        }
    }

}
