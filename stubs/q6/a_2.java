// Stand-in for Kotlin's kotlin.reflect.KCallable (shrunk name).
package q6;

/** Something callable that reflection can describe. */
public interface a_2 {
}
