// Stand-in for androidx DataStore Preferences' update lambda (shrunk name).
package b0;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Wraps an update transform: invoking it runs the transform on the current data. */
public final class c_2 implements Function2 {
    public final Function2 transform;
    public final Continuation continuation;

    public c_2(Function2 transform, Continuation continuation) {
        this.transform = transform;
        this.continuation = continuation;
    }

    /**
     * Passes data itself to transform; DataStore's edit transforms a mutable copy and returns that
     * copy.
     */
    @Override
    public Object invoke(Object data, Object continuation) {
        return transform.invoke(data, continuation);
    }
}
