package app.reflect;

import app.reflect.o_2;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference with a fixed arity. Equality compares name, signature, flags, arity, receiver
 * and owner.
 */
public abstract class FunctionRef extends CallableRef implements FunctionBase, q6.a_2, kotlin.Function {
    public final int arity;
    public final int flags;

    public FunctionRef(int i, Class cls, String str, String str2, int i2) {
        // With no receiver, NoReceiver.INSTANCE is stored, so unbound references match each other
        // on receiver.
        this(i, NoReceiver.INSTANCE, cls, str, str2, i2);
    }

    public FunctionRef(int i, Object obj, Class cls, String str, String str2, int i2) {
        // Only bit 0 of i2 is read, as isTopLevel: i2 = 1 or 3 gives true, 2 gives false. flags is
        // always 0.
        super(obj, cls, str, str2, (i2 & 1) == 1);
        this.arity = i;
        this.flags = 0;
    }

    @Override
    public final q6.a_2 computeReflected() {
        o_2.a.getClass();
        return this;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof FunctionRef) {
            FunctionRef functionReference = (FunctionRef) obj;
            if (this.name.equals(functionReference.name) && this.signature.equals(functionReference.signature) && this.flags == functionReference.flags && this.arity == functionReference.arity && Intrinsics.areEqual(this.receiver, functionReference.receiver) && Intrinsics.areEqual(getOwnerKotlin(), functionReference.getOwnerKotlin())) {
                return z;
            }
            z = false;
            return z;
        }
        else if (!(obj instanceof FunctionRef)) {
            return false;
        } else {
            q6.a_2 reflected = this.reflected;
            if (reflected == null) {
                reflected = computeReflected();
                this.reflected = reflected;
            }
            return obj.equals(reflected);
        }
    }

    @Override
    public final int hashCode() {
        // The hash leaves out receiver, arity and flags. References that are equal still hash the
        // same, since equality checks every hashed field.
        int i2 = (getOwnerKotlin() == null ? 0 : getOwnerKotlin().hashCode() * 31);
        int hashCode = t0.b_2.b(this.name, i2, 31);
        return this.signature.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        q6.a_2 reflected = this.reflected;
        if (reflected == null) {
            reflected = computeReflected();
            this.reflected = reflected;
        }
        // computeReflected returns this, so the plain text is used. "<init>" marks a constructor.
        if (reflected != this) {
            return reflected.toString();
        }
        String str = this.name;
        if ("<init>".equals(str)) {
            return "constructor (Kotlin reflection is not available)";
        } else {
            return o0.a_2.o("function ", str, " (Kotlin reflection is not available)");
        }
    }

}
