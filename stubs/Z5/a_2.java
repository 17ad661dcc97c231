// Stand-in for Kotlin's kotlin.Function (shrunk name): the marker of every function type.
package Z5;

/** A function value. */
public interface a_2 {
}
