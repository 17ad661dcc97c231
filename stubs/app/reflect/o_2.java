// Stand-in for Kotlin's kotlin.jvm.internal.Reflection (shrunk name): its reflection factory.
package app.reflect;

/** Holds the reflection factory; without kotlin-reflect it is the plain one. */
public final class o_2 {
    /**
     * a is an instance of this empty class, not a ReflectionFactory.
     */
    public static final o_2 a = new o_2();

    private o_2() {
    }
}
