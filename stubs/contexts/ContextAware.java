// Stand-in for a fragment-library callback interface (shrunk name, not identified in the served
// jar): one call with no arguments.
package contexts;

/** One notification. */
public interface ContextAware {
    void flush();
}
