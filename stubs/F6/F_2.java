// Stand-in for OkHttp's ResponseBody (shrunk name).
package F6;

/** The body of an HTTP response. */
public abstract class F_2 {
}
