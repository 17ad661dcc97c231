// Stand-in for Kotlin's kotlin.jvm.internal.FunctionBase (shrunk name).
package app.reflect;

/** A function object that knows how many arguments it takes ({@code d} = getArity). */
public interface f_2 extends Z5.a_2 {
    int d();
}
