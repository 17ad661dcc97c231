// Stand-in for Retrofit's Call (shrunk name).
package b7;

/** One HTTP call. */
public interface c_2 {
}
