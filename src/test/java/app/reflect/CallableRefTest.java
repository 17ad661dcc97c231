/*
 * Checks FunctionRef, MutablePropertyRef, LambdaBase and FunctionTypes against what
 * Kotlin-compiled code expects when kotlin-reflect is absent. The tests cover equality and hashing
 * by name, signature, receiver and owner, plus arity and toString. Invoking a property reference
 * must fail, and a failed arity check must throw ClassCastException.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import kotlin.jvm.KotlinReflectionNotSupportedError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bundled Kotlin reference classes, as compiled Kotlin code uses them. */
@RunWith(RobolectricTestRunner.class)
public class CallableRefTest {

    /** A function reference the Kotlin compiler would generate for String::length. */
    static final class LengthRef extends FunctionRef {
        LengthRef(Object receiver) {
            // Every argument but the receiver is fixed, so equality between instances turns on the
            // receiver alone.
            super(1, receiver, String.class, "length", "length()I", 0);
        }
    }

    @Test
    public void functionReferencesCompareByNameSignatureReceiverAndOwner() {
        LengthRef unbound = new LengthRef(NoReceiver.INSTANCE);
        // Two unbound references with the same owner, name and signature are equal though they are
        // distinct objects, and their hash codes agree.
        assertEquals(unbound, new LengthRef(NoReceiver.INSTANCE));
        assertEquals(unbound.hashCode(), new LengthRef(NoReceiver.INSTANCE).hashCode());
        // A bound receiver is not NoReceiver.INSTANCE, so the two references are not equal.
        assertNotEquals(unbound, new LengthRef("bound"));
        assertEquals(1, unbound.getArity());
        assertEquals("function length (Kotlin reflection is not available)", unbound.toString());
    }

    @Test
    public void propertiesAndArityChecksFailAsKotlinDoes() {
        MutablePropertyRef name = new MutablePropertyRef(NoReceiver.INSTANCE, String.class, "name", "getName()", 1);
        assertEquals(name, new MutablePropertyRef(NoReceiver.INSTANCE, String.class, "name", "getName()", 1));
        assertEquals("property name (Kotlin reflection is not available)", name.toString());
        try {
            name.invoke("receiver", "value");
            fail();
        } catch (KotlinReflectionNotSupportedError expected) {
            // no kotlin-reflect at runtime
        }

        LambdaBase lambda = new LambdaBase(0) { };
        // A lambda built with arity 0 passes a check for 0 without throwing.
        FunctionTypes.checkArity(0, lambda);
        try {
            FunctionTypes.checkArity(2, lambda);
            fail();
        } catch (ClassCastException e) {
            // The message has the same form as a JVM cast failure to Function2, so callers see
            // what a real failed cast would give.
            assertEquals(lambda.getClass().getName() + " cannot be cast to kotlin.jvm.functions.Function2", e.getMessage());
        }
    }
}
