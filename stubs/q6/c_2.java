// Stand-in for Kotlin's kotlin.reflect.KProperty (shrunk name).
package q6;

/** A property that reflection can describe. */
public interface c_2 extends a_2 {
}
