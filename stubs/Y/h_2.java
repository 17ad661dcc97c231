// Stand-in for androidx DataStore's DataStore interface (shrunk name); DataStore is not in the
// build.
package Y;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

/** Stored data: m is its flow (getData), b updates it (updateData). */
public interface h_2 {
    Flow m();

    Object b(Function2 transform, Continuation continuation);
}
