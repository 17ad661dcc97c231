// Stand-in for a Dagger Provider that another Dagger factory of Firebase's transport runtime
// depends on (shrunk name).
package runtime;

import viewcompat.WindowInsetsListener;

/** A provider handed to a factory. */
public interface CallbackHandler extends WindowInsetsListener {
}
